/*
 * Handles the swipe-menu button that unfavorites one row. It drops the item from the adapter's
 * list, shows the fragment's empty layout once nothing is left, refreshes the rows, deletes the
 * stored favorite by URL and closes the drag menu.
 */
package com.brivotor.fragments;

import android.view.View;

import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.FavoriteItem;
import com.brivotor.views.DragItemLayout;

class DeleteFavoriteListener implements View.OnClickListener {

    final FavoritesAdapter adapter;
    private FavoriteItem item;

    private DragItemLayout dragLayout;

    public DeleteFavoriteListener(FavoritesAdapter adapter, DragItemLayout dragLayout, FavoriteItem item) {
        this.adapter = adapter;
        this.item = item;
        this.dragLayout = dragLayout;
    }

    @Override
    public void onClick(View v) {
        adapter.getItems().remove(item);
        // Checked after removal, so deleting the last of one favorite leaves size 0 and reveals
        // the empty layout.
        if (adapter.getItems().size() <= 0) {
            adapter.fragment.mEmptyLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        FavoriteDao.getInstance(adapter.fragment.getContext()).deleteByUrl(item.getUrl());
        dragLayout.closeMenu();
    }
}
