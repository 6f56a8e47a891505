/*
 * Opens a favorite's page by starting MainActivity with an extra "main.argument.bundle" holding a
 * Bundle with the URL under "main.argument.url". The receiving activity must read both keys with
 * exactly these names.
 */
package com.brivotor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotor.activities.MainActivity;
import com.brivotor.data.model.FavoriteItem;

class FavoriteClickListener implements View.OnClickListener {
    private FavoriteItem item;
    final FavoritesAdapter adapter;

    public FavoriteClickListener(FavoritesAdapter adapter, FavoriteItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's current context, so the fragment must still be attached when the row
        // is tapped.
        Intent intent = new Intent(adapter.fragment.getContext(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("main.argument.url", this.item.getUrl());
        intent.putExtra("main.argument.bundle", bundle);
        adapter.fragment.getContext().startActivity(intent);
    }
}
