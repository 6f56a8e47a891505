/*
 * Fills the fragment's list and empty-layout fields from the inflated view and clears them on
 * unbind. Either lookup throws if its id is missing from the layout or names a view of another
 * class.
 */
package com.brivotor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class CollectionsCollectionsFragment_ViewBinding<T extends CollectionsCollectionsFragment> implements Unbinder {
    protected T target;

    public CollectionsCollectionsFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_collections_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.fragment_collections_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
    }

    /**
     * target is dropped before its fields are nulled. A repeated unbind therefore hits the null
     * check and throws.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyLayout = null;
    }
}
