/*
 * Finishes a ScrollMenuLayout hide by setting the whole layout GONE when its animation ends.
 * Animator also calls onAnimationEnd when an animation is cancelled.
 */
package com.brivotor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ScrollMenuHideListener extends AnimatorListenerAdapter {

    final ScrollMenuLayout menuLayout;
    ScrollMenuHideListener(ScrollMenuLayout menuLayout) {
        this.menuLayout = menuLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        menuLayout.setVisibility(View.GONE);
    }
}
