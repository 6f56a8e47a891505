package com.brivotor.fragments;

import android.view.View;

import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.FavoriteItem;
import com.brivotor.data.model.HistoryItem;

import io.realm.Realm;

/**
 * Toggles the favorite state of one history row, based on the star's selected flag.
 */
class CollectHistoryListener implements View.OnClickListener {
    final HistoriesAdapter adapter;
    private HistoryItem item;

    public CollectHistoryListener(HistoriesAdapter adapter, HistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Selected means findByUrl found a favorite when the row was bound.
        if (v.isSelected()) {
            FavoriteDao.getInstance(adapter.fragment.getContext()).deleteByUrl(item.getUrl());
            //reload
            adapter.notifyDataSetChanged();
        } else {
            FavoriteItem addItem = new FavoriteItem();
            // Time is in milliseconds since the epoch.
            addItem.setTime(System.currentTimeMillis());
            addItem.setTitle(item.getTitle());
            addItem.setUrl(item.getUrl());
            Realm realm = Realm.getDefaultInstance();
            // The write runs inside a Realm transaction, which must be committed before the rebind
            // can read it.
            realm.beginTransaction();
            realm.copyToRealm(addItem);
            realm.commitTransaction();
            realm.close();
            adapter.notifyDataSetChanged();
        }
    }
}
