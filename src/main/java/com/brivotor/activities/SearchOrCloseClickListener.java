/*
 * Forwards a debounced click on the bound search-or-close view to the search activity's
 * searchOrClose, passing the clicked view.
 */
package com.brivotor.activities;

import android.view.View;

class SearchOrCloseClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchOrCloseClickListener(final SearchActivity_ViewBinding binding,
      final SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.searchOrClose(view);
  }
}
