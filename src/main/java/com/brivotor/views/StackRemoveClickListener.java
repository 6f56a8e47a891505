/*
 * Hands a tap on the stack panel's clear button to StackManagerLayout.onRemove, through
 * ButterKnife's debouncing base class, so a repeat tap before it resets is dropped.
 */
package com.brivotor.views;

import android.view.View;

/**
 * Debounced tap on the clear button, routed to onRemove.
 */
class StackRemoveClickListener extends butterknife.internal.DebouncingOnClickListener {
    final StackManagerLayout_ViewBinding binding;
    final StackManagerLayout menuLayout;

    StackRemoveClickListener(StackManagerLayout_ViewBinding layout_viewBinding, StackManagerLayout stackManagerLayout) {
        binding = layout_viewBinding;
        menuLayout = stackManagerLayout;
    }

    @Override
    public void doClick(View view) {
        menuLayout.onRemove(view);
    }
}
