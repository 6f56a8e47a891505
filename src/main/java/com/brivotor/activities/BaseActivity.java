/*
 * Base class for the app's activities. It supplies a lazily created handler for delayed
 * navigation, a translucent status bar switch for KitKat and later, and the activity itself as a
 * context. startActivityDelayed queues an intent, and BaseActivityHandler later starts it and
 * finishes this activity.
 */
package com.brivotor.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.WindowManager;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {
    private BaseActivityHandler handler;

    /**
     * Creates the handler on first use, so it binds to the looper of the thread that first asks
     * for it.
     */
    private BaseActivityHandler getHandler() {
        if (handler == null) {
            handler = new BaseActivityHandler(this);
        }
        return handler;
    }

    protected void startActivityDelayed(Intent intent, long delayMillis) {
        // Only one delayed launch can be pending: a second call before the first fires is dropped,
        // so the first intent wins.
        if (!getHandler().hasMessages(289)) {
            Message message = new Message();
            message.what = 289;
            message.obj = intent;
            getHandler().sendMessageDelayed(message, delayMillis);
        }
    }

    protected boolean setTranslucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags);
            getWindow().setAttributes(params);
            return true;
        } else {
            return false;
        }
    }

    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
