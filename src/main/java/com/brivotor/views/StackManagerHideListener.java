/*
 * Sets the stack manager layout GONE once its slide-down animation ends, so the hidden panel no
 * longer draws or takes touches.
 */
package com.brivotor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class StackManagerHideListener extends AnimatorListenerAdapter {
    final StackManagerLayout menuLayout;
        StackManagerHideListener(StackManagerLayout layout) {
            this.menuLayout = layout;
        }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        menuLayout.setVisibility(View.GONE);
    }
}
