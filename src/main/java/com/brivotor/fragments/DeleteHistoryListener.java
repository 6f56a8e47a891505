/*
 * Handles the swipe-menu button that deletes one history row. It closes the menu first, removes
 * the entry from the adapter's in-memory list, deletes the stored record by id, then refreshes the
 * rows.
 */
package com.brivotor.fragments;

import android.view.View;

import com.brivotor.data.DataManager;
import com.brivotor.data.model.HistoryItem;
import com.brivotor.views.DragItemLayout;

class DeleteHistoryListener implements View.OnClickListener {

    final HistoriesAdapter adapter;
    private HistoryItem item;

    private DragItemLayout dragLayout;

    public DeleteHistoryListener(HistoriesAdapter adapter, DragItemLayout dragLayout, HistoryItem item) {
        this.adapter = adapter;
        this.item = item;
        this.dragLayout = dragLayout;
    }

    @Override
    public void onClick(View v) {
        dragLayout.closeMenu();
        // List.remove(Object) finds the same instance that bindItem read from this list, so the
        // bound row is the one removed.
        adapter.getItems().remove(item);
        // History records are deleted by id here, while favorites are deleted by URL.
        DataManager.getInstance().deleteHistory(item.getId());
        adapter.notifyDataSetChanged();
    }
}
