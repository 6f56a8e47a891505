package com.brivotor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Refreshes the stack list just before the panel appears, then makes the layout visible.
 */
class StackManagerShowListener extends AnimatorListenerAdapter {

    final StackManagerLayout menuLayout;

    StackManagerShowListener(StackManagerLayout menuLayout) {
        this.menuLayout = menuLayout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        menuLayout.refreshAdapter();
        // Set at start so the slide-in is visible.
        menuLayout.setVisibility(View.VISIBLE);
    }
}
