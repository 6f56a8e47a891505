/*
 * Forwards a debounced click on the bound menu toggle view to the main activity's turnMenu,
 * passing the clicked view.
 */
package com.brivotor.activities;

import android.view.View;

class MainMenuToggleClickListener extends butterknife.internal.DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainMenuToggleClickListener(final MainActivity_ViewBinding binding,
      final MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.turnMenu(view);
  }
}
