/*
 * Forwards a debounced click on the bound home view to the main activity's turnHome, passing the
 * clicked view.
 */
package com.brivotor.activities;

import android.view.View;

class MainHomeClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainHomeClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.turnHome(view);
  }
}
