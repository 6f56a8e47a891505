/*
 * Passes a debounced click to WebFragment.refreshWebPage. ButterKnife's DebouncingOnClickListener
 * drops clicks arriving too soon after an accepted one and calls doClick for each accepted click.
 */
package com.brivotor.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RefreshPageButtonListener extends DebouncingOnClickListener {
    final WebFragment_ViewBinding binding;
    final WebFragment fragment;

    RefreshPageButtonListener(WebFragment_ViewBinding webFragment_ViewBinding, WebFragment fragment) {
        super();
        this.binding = webFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.refreshWebPage(view);
    }

}
