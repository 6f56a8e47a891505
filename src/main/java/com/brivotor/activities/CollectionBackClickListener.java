/*
 * Forwards a click on the bound back view to the collection activity's onBack. The Butter Knife
 * debouncing base drops clicks that arrive too close together.
 */
package com.brivotor.activities;

import android.view.View;

class CollectionBackClickListener extends butterknife.internal.DebouncingOnClickListener {
  final CollectionActivity_ViewBinding binding;

  final CollectionActivity activity;

  CollectionBackClickListener(final CollectionActivity_ViewBinding binding,
      final CollectionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onBack(view);
  }
}
