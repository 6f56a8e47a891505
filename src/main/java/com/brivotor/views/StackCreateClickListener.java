/*
 * Hands a tap on the stack panel's create button to StackManagerLayout.onCreate, through
 * ButterKnife's debouncing base class, so a repeat tap before it resets is dropped.
 */
package com.brivotor.views;

import android.view.View;

/**
 * Debounced tap on the create button, routed to onCreate.
 */
class StackCreateClickListener extends butterknife.internal.DebouncingOnClickListener {
    final StackManagerLayout_ViewBinding binding;
    final StackManagerLayout menuLayout;

    StackCreateClickListener(StackManagerLayout_ViewBinding layout_viewBinding, StackManagerLayout stackManagerLayout) {
        binding = layout_viewBinding;
        menuLayout = stackManagerLayout;
    }

    @Override
    public void doClick(View view) {
        menuLayout.onCreate(view);
    }
}
