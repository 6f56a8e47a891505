/*
 * Passes a debounced click to WebFragment.goSearch. ButterKnife's DebouncingOnClickListener
 * ignores clicks that come too quickly after an accepted one, so rapid taps start only one search.
 */
package com.brivotor.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchWebListener extends DebouncingOnClickListener {

    final WebFragment_ViewBinding binding;
    final WebFragment fragment;

    SearchWebListener(WebFragment_ViewBinding webFragment_ViewBinding, WebFragment fragment) {
        super();
        this.binding = webFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goSearch(view);
    }
}
