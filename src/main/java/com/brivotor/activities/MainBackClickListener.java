package com.brivotor.activities;

import android.view.View;

/**
 * Forwards a click to MainActivity.goBack with the clicked view.
 */
class MainBackClickListener extends butterknife.a.a {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainBackClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(final View view) {
    activity.goBack(view);
  }
}
