/*
 * Starts CollectionActivity from the main activity's context. The main activity is not finished,
 * so it stays beneath the collection screen.
 */
package com.brivotor.activities;

import android.content.Intent;

class OpenCollectionRunnable implements Runnable {
  final MainActivity activity;

  OpenCollectionRunnable(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    final Intent intent =
        new Intent(activity.getActivityContext(), CollectionActivity.class);
    activity.startActivity(intent);
  }
}
