/*
 * Empties the shared history store, then reloads the search activity's adapter from it. When the
 * reloaded list is empty, the adapter reports zero rows, which hides this clear row too.
 */
package com.brivotor.activities;

import android.view.View;

import com.brivotor.data.HistoryManager;

class SearchClearHistoryClickListener implements View.OnClickListener {
  final SearchHistoryAdapter adapter;

  SearchClearHistoryClickListener(final SearchHistoryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(final View view) {
    HistoryManager.getInstance()
        .clear();
    adapter.activity.getHistoryAdapter()
        .replaceHistoryItems(HistoryManager.getInstance()
            .getHistory());
  }
}
