/*
 * Routes messages with code 289 to a step that starts the carried Intent and then finishes the
 * owning activity. Any other code, or an obj that is not an Intent, is ignored.
 */
package com.brivotor.activities;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class BaseActivityHandler extends Handler {
  final BaseActivity activity;

  BaseActivityHandler(final BaseActivity activity) {
    this.activity = activity;
  }

  private void routeMessage(final Message msg) {
    switch (msg.what) {
      case 289:
        this.handleIntentMessage(msg);
        break;
    }
  }

  private void handleIntentMessage(final Message message) {
    if (message.obj != null && message.obj instanceof Intent) {
      final Intent intent = (Intent) message.obj;
      activity.startActivity(intent);
      activity.finish();
    }
  }

  @Override
  public void handleMessage(final Message msg) {
    super.handleMessage(msg);
    if (msg != null) {
      this.routeMessage(msg);
    }
  }
}
