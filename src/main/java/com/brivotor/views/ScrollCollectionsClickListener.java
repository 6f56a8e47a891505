/*
 * Debounced click handler wired by ScrollMenuLayout_ViewBinding onto the collections button.
 * Repeat clicks are dropped until the previous one clears, and each accepted click is forwarded to
 * ScrollMenuLayout.onMenuItemClicked, like the collect button's handler.
 */
package com.brivotor.views;

import android.view.View;

class ScrollCollectionsClickListener extends butterknife.internal.DebouncingOnClickListener {
        final ScrollMenuLayout_ViewBinding binding;
        final ScrollMenuLayout menuLayout;
        @Override
        public void doClick(View view) {
            menuLayout.onMenuItemClicked(view);
        }

        ScrollCollectionsClickListener(ScrollMenuLayout_ViewBinding layout_viewBinding, ScrollMenuLayout scrollMenuLayout) {
            binding = layout_viewBinding;
            menuLayout = scrollMenuLayout;
        }
    }
