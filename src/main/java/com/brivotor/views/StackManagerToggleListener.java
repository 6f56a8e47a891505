/*
 * Hides the stack manager panel on a click, but only when its container's vertical translation
 * equals minus slideDistance.
 */
package com.brivotor.views;

import android.view.View;

class StackManagerToggleListener implements View.OnClickListener {

    final StackManagerLayout menuLayout;

    StackManagerToggleListener(StackManagerLayout menuLayout) {
        this.menuLayout = menuLayout;
    }

    @Override
    public void onClick(View v) {
        // The exact float comparison ignores clicks made at any other offset, such as mid-slide.
        if (menuLayout.mContainerLayout.getTranslationY() == 0 - menuLayout.slideDistance) {
            menuLayout.hide();
        }
    }
}
