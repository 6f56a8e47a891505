/*
 * Debounced click handler wired by ScrollMenuLayout_ViewBinding onto the collect button.
 * DebouncingOnClickListener drops repeat clicks before the previous one clears, and each accepted
 * click is forwarded to ScrollMenuLayout.onMenuItemClicked.
 */
package com.brivotor.views;

import android.view.View;

 class ScrollCollectClickListener extends butterknife.internal.DebouncingOnClickListener {
        final ScrollMenuLayout_ViewBinding binding;
        final ScrollMenuLayout menuLayout;
        @Override
        public void doClick(View view) {
            menuLayout.onMenuItemClicked(view);
        }

        ScrollCollectClickListener(ScrollMenuLayout_ViewBinding layout_viewBinding, ScrollMenuLayout scrollMenuLayout) {
            binding = layout_viewBinding;
            menuLayout = scrollMenuLayout;
        }
    };
