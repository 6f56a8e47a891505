/*
 * Points CollectionActivity's four bound fields at views found under a root view, and makes the
 * back button call through a click listener. Each lookup is by id and throws, with the quoted
 * field or method name in its message, when the view is missing or has the wrong type. unbind
 * nulls those fields and detaches the back button's listener.
 */
package com.brivotor.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class CollectionActivity_ViewBinding<T extends CollectionActivity> implements Unbinder {
    protected T target;

    /**
     * The back button's view, kept so unbind can remove its click listener after the target's
     * fields are gone.
     */
    private View backView;

    public CollectionActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mStatusBarHolder = Utils.findRequiredView(source, R.id.custom_id_status_bar_holder, "field 'mStatusBarHolder'");
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_collections_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_collections_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mBannerContainerLayout = Utils.findRequiredViewAsType(source, R.id.activity_collections_banner_container_layout, "field 'mBannerContainerLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.activity_collections_title_back, "method 'onBack'");
        backView = view;
        // The listener is constructed with both this binding and the target.
        view.setOnClickListener(new CollectionBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind fails at the check above instead
        // of running the cleanup twice.
        this.target = null;

        target.mStatusBarHolder = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mBannerContainerLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
