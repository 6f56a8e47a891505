/*
 * Binding for StackManagerActivity. The constructor looks up the required view pager by id and
 * stores it on the activity, and unbind clears it again.
 */
package com.brivotor.activities;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.js.movie.R;

public class StackManagerActivity_ViewBinding<T extends StackManagerActivity> implements Unbinder {
    protected T target;

    public StackManagerActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_stack_manager_view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second unbind, since target is nulled before the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
    }
}
