/*
 * Binds the holder's child container field from its layout and clears it on unbind. The lookup
 * throws if the id is missing or the view is not a FrameLayout.
 */
package com.brivotor.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.js.movie.R;

public class StackHoldFragment_ViewBinding<T extends StackHoldFragment> implements Unbinder {
    protected T target;

    public StackHoldFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_stack_holder_container, "field 'mContainerLayout'", FrameLayout.class);
    }

    /**
     * Drops target before clearing the field, so unbinding twice throws.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerLayout = null;
    }
}
