package com.brivotor.activities;

import android.view.View;

/**
 * Forwards a click to MainActivity.goForward with the clicked view.
 */
class MainForwardClickListener extends butterknife.a.a {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainForwardClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(final View view) {
    activity.goForward(view);
  }
}
