/*
 * Forwards a debounced click on the bound clear view to the search activity's clearInput, passing
 * the clicked view along.
 */
package com.brivotor.activities;

import android.view.View;

class SearchClearClickListener extends butterknife.internal.DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchClearClickListener(final SearchActivity_ViewBinding binding,
      final SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.clearInput(view);
  }
}
