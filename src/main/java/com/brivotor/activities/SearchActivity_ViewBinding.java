/*
 * Binds SearchActivity's six view fields and two click handlers to views under the given root, and
 * clears them in unbind. The action label and the clear icon are each found once and serve as both
 * field and click target. Each gets its own listener class built from this binding and the target,
 * and both views are kept so unbind can detach the listeners. A missing or wrongly typed view
 * throws at bind time, and a second unbind throws.
 */
package com.brivotor.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
    protected T target;

    private View searchView;
    private View clearView;

    public SearchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The address EditText is found by R.id.fragment_web_title_layout_url, so the search
        // layout must contain a view with that id or binding throws.
        target.mTitleLayoutAddress = Utils.findRequiredViewAsType(source, R.id.fragment_web_title_layout_url, "field 'mTitleLayoutAddress'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_search_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_search_title_search, "field 'mTitleSearch' and method 'searchOrClose'");
        target.mTitleSearch = Utils.castView(view, R.id.activity_search_title_search, "field 'mTitleSearch'", TextView.class);
        searchView = view;
        view.setOnClickListener(new SearchOrCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.activity_search_title_clear, "field 'mTitleClear' and method 'clearInput'");
        target.mTitleClear = Utils.castView(view, R.id.activity_search_title_clear, "field 'mTitleClear'", ImageView.class);
        clearView = view;
        view.setOnClickListener(new SearchClearClickListener(this, target));
        target.mStatusBarHolder = Utils.findRequiredView(source, R.id.custom_id_status_bar_holder, "field 'mStatusBarHolder'");
        target.mBannerContainerLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_banner_container_layout, "field 'mBannerContainerLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayoutAddress = null;
        target.mRecyclerView = null;
        target.mTitleSearch = null;
        target.mTitleClear = null;
        target.mStatusBarHolder = null;
        target.mBannerContainerLayout = null;

        // Listeners are detached through the kept views, because the target's fields are already
        // null at this point.
        searchView.setOnClickListener(null);
        searchView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
