/*
 * Forwards a debounced click on the bound stack view to the main activity's turnStack, passing the
 * clicked view.
 */
package com.brivotor.activities;

import android.view.View;

class MainStackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainStackClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.turnStack(view);
  }
}
