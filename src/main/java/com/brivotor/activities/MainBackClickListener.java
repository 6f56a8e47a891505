/*
 * Forwards a debounced click on the bound back view to the main activity's goBack, passing the
 * clicked view.
 */
package com.brivotor.activities;

import android.view.View;

class MainBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainBackClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.goBack(view);
  }
}
