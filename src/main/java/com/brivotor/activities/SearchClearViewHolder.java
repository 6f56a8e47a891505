/*
 * Holds the row that clears history. SearchHistoryAdapter attaches its click listener each time
 * the row is bound.
 */
package com.brivotor.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SearchClearViewHolder extends RecyclerView.ViewHolder {
  final SearchActivity activity;

  public SearchClearViewHolder(final SearchActivity activity, final View view) {
    super(view);
    this.activity = activity;
  }
}
