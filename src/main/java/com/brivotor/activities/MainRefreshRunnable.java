/*
 * Calls the main activity's refresh each time it runs, on whatever thread runs it.
 */
package com.brivotor.activities;

class MainRefreshRunnable implements Runnable {
  final MainActivity activity;

  MainRefreshRunnable(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refresh();
  }
}
