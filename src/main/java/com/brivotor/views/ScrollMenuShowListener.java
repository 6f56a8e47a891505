/*
 * Prepares ScrollMenuLayout as a show animation begins. It decides whether the collect button is
 * enabled, then makes the menu visible. The button is enabled only when there is a top stack
 * fragment whose subtitle is a non-empty URL not already found as a favourite.
 */
package com.brivotor.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.brivotor.stack.StackController;
import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.FavoriteItem;
import com.brivotor.fragments.StackHoldFragment;
import com.brivotor.utils.UrlUtils;

class ScrollMenuShowListener extends AnimatorListenerAdapter {

        final ScrollMenuLayout menuLayout;

        ScrollMenuShowListener(ScrollMenuLayout menuLayout) {
            this.menuLayout = menuLayout;
        }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // With no top fragment, there is nothing to collect.
        StackHoldFragment fragment = StackController.getInstance().getTopFragment();
        if (fragment == null) {
            menuLayout.mScrollMenuBtnCollect.setEnabled(false);
        } else {
            String url = fragment.getSubtitle();
            FavoriteItem item = FavoriteDao.getInstance(menuLayout.getContext()).findByUrl(url);
            // Disabled for an empty or non-URL subtitle, or one that already has a stored
            // favourite.
            if (UrlUtils.isEmpty(url) || !UrlUtils.isUrl(url) || item != null) {
                menuLayout.mScrollMenuBtnCollect.setEnabled(  false);
            } else {
                menuLayout.mScrollMenuBtnCollect.setEnabled(  true);
            }
        }
        // Visibility is set at the start so the slide-up is seen. This runs after any cancelled
        // hide has set GONE.
        menuLayout.setVisibility(View.VISIBLE);
    }
}
