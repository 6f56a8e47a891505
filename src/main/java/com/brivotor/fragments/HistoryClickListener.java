/*
 * Opens a visited page by starting MainActivity with an extra "main.argument.bundle" holding a
 * Bundle with the URL under "main.argument.url". This is the same key pair used for favorites, so
 * both paths land in the same handling.
 */
package com.brivotor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.brivotor.activities.MainActivity;
import com.brivotor.data.model.HistoryItem;

class HistoryClickListener implements View.OnClickListener {
    private HistoryItem item;
    final HistoriesAdapter adapter;

    public HistoryClickListener(HistoriesAdapter adapter, HistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Uses the fragment's current context, so the fragment must still be attached when the row
        // is tapped.
        Intent intent = new Intent(adapter.fragment.getContext(), MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("main.argument.url", item.getUrl());
        intent.putExtra("main.argument.bundle", bundle);
        adapter.fragment.getContext().startActivity(intent);
    }
}
