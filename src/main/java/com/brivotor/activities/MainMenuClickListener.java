/*
 * Handles scroll menu taps. The collect item calls addCurrentToFavorites and the collections item
 * calls openCollectionsDelayed. Every tap, whether it matches an id or not, then hides the menu.
 */
package com.brivotor.activities;

import android.view.View;

import com.js.movie.R;

class MainMenuClickListener implements View.OnClickListener {
  final MainActivity activity;

  MainMenuClickListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(final View view) {
    switch (view.getId()) {
      case R.id.view_scroll_menu_layout_collect:
        activity.addCurrentToFavorites();
        break;
      case R.id.view_scroll_menu_layout_collections:
        activity.openCollectionsDelayed();
        break;
    }
    activity.mScrollMenuLayout.hide();
  }
}
