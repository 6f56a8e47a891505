/*
 * Adds or removes a history entry's URL in the favorites store when its collect button is tapped.
 * It then calls notifyDataSetChanged so HistoriesAdapter rebinds and re-reads each button's
 * selected state from the store.
 */
package com.brivotor.fragments;

import android.view.View;

import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.HistoryItem;

class CollectHistoryListener implements View.OnClickListener {
    final HistoriesAdapter adapter;
    private HistoryItem item;

    public CollectHistoryListener(HistoriesAdapter adapter, HistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The selected flag was set in HistoriesAdapter.bindItem by looking the URL up in
        // FavoriteDao. Selected therefore means the URL is already a favorite, so this branch
        // removes it.
        if (v.isSelected()) {
            FavoriteDao.getInstance(adapter.fragment.getContext()).deleteByUrl(item.getUrl());
            //reload
            adapter.notifyDataSetChanged();
        } else {
            FavoriteDao.getInstance(adapter.fragment.getContext()).insert(item.getTitle(), item.getUrl());
            adapter.notifyDataSetChanged();
        }
    }
}
