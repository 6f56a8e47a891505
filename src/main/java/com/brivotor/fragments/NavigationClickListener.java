/*
 * Opens the URL of the shortcut at the stored index through MainActivity.openUrl. The cast
 * requires the fragment's context to be a MainActivity, otherwise the click throws
 * ClassCastException.
 */
package com.brivotor.fragments;

import android.view.View;

import com.brivotor.activities.MainActivity;

class NavigationClickListener implements View.OnClickListener {

    private int position;
    final NavigationAdapter adapter;

    public NavigationClickListener(NavigationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) adapter.fragment.getContext()).openUrl(adapter.getItems().get(position).getUrl());
    }
}
