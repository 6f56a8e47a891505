package com.brivotor.utils;

import android.content.Context;

public class StatusBarUtils {
    /**
     * The system's status bar height in pixels, or 0 where the system does not name one.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
