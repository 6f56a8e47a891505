/*
 * Asks the input method manager to show the soft keyboard for the search activity's address field,
 * using the SHOW_IMPLICIT flag rather than a forced show.
 */
package com.brivotor.activities;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class SearchShowKeyboardRunnable implements Runnable {
  final SearchActivity activity;

  SearchShowKeyboardRunnable(final SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    final InputMethodManager manager =
        (InputMethodManager) activity.getActivityContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
    manager.showSoftInput(activity.mTitleLayoutAddress, InputMethodManager.SHOW_IMPLICIT);
  }
}
