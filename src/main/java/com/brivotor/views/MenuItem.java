/*
 * Holds the data for one swipe-menu button — title, icon, text and background colour, and click
 * listener — which DragItemLayout reads when it builds the button. The setters return this so
 * calls can be chained. Defaults are white text on light grey with no icon or listener. The icon
 * has no setter and is set through its public field.
 */
package com.brivotor.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MenuItem {
    public String title = null;
    public Drawable icon = null;
    public int textColor = Color.WHITE;
    public int backgroundColor = Color.LTGRAY;
    public View.OnClickListener listener = null;

    public MenuItem setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public MenuItem setListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public MenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public MenuItem setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
