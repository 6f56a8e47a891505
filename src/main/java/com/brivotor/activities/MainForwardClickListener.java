/*
 * Forwards a debounced click on the bound forward view to the main activity's goForward, passing
 * the clicked view along unchanged.
 */
package com.brivotor.activities;

import android.view.View;

class MainForwardClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainForwardClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.goForward(view);
  }
}
