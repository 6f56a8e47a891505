/*
 * Binds the home grid field and attaches a HomeSearchListener, built with this binding and the
 * fragment, to the search layout. It keeps that view so unbind can drop the reference. Both
 * lookups throw if the layout lacks the id.
 */
package com.brivotor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    private View searchView;

    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_homepage_recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        searchView = Utils.findRequiredView(source, R.id.fragment_homepage_search_layout, "method 'goSearch'");
        searchView.setOnClickListener(new HomeSearchListener(this, target));
    }

    /**
     * target is nulled first, so a second call throws. After that the grid field and the held
     * search view reference are cleared.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        searchView = null;
    }
}
