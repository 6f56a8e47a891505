/*
 * Starts MainActivity and finishes the splash on any message, whatever its code. Callers choose
 * the delay when sending.
 */
package com.brivotor.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
  final SplashActivity activity;

  SplashHandler(final SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    final Intent intent = new Intent();
    intent.setClass(activity.getActivityContext(), MainActivity.class);
    activity.startActivity(intent);
    activity.finish();
  }
}
