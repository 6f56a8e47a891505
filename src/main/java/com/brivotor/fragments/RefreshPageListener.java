/*
 * Passes a debounced click to WebFragment.refreshWebPage, the same target as
 * RefreshPageButtonListener. ButterKnife's DebouncingOnClickListener filters rapid repeat clicks
 * before doClick runs.
 */
package com.brivotor.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshPageListener extends DebouncingOnClickListener {
    final WebFragment_ViewBinding binding;
    final WebFragment fragment;

    RefreshPageListener(WebFragment_ViewBinding webFragment_ViewBinding, WebFragment fragment) {
        super();
        this.binding = webFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.refreshWebPage(view);
    }
}
