/*
 * Passes a debounced click to HomeFragment.goSearch. ButterKnife's DebouncingOnClickListener
 * ignores clicks that follow too closely after an accepted one and calls doClick only for accepted
 * clicks.
 */
package com.brivotor.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSearchListener extends DebouncingOnClickListener {
    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    HomeSearchListener(HomeFragment_ViewBinding homeFragment_ViewBinding, HomeFragment fragment) {
        super();
        this.binding = homeFragment_ViewBinding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.goSearch(view);
    }

}
