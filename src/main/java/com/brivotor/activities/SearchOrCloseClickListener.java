package com.brivotor.activities;

import android.view.View;

/**
 * Forwards a click to SearchActivity.searchOrClose with the clicked view.
 */
class SearchOrCloseClickListener extends butterknife.a.a {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchOrCloseClickListener(final SearchActivity_ViewBinding binding,
      final SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(final View view) {
    activity.searchOrClose(view);
  }
}
