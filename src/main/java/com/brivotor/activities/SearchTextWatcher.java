/*
 * Reacts to edits of the search field. It relabels the action button (cancel when empty, go for a
 * URL, search otherwise), toggles the clear button, and debounces a history search through the
 * query handler.
 */
package com.brivotor.activities;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.brivotor.utils.UrlUtils;

class SearchTextWatcher implements TextWatcher {
  final SearchActivity activity;

  SearchTextWatcher(final SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(final Editable editable) {
    if (editable.length() <= 0) {
      activity.mTitleSearch.setText("取消");
      activity.mTitleClear.setVisibility(View.GONE);
    } else {
      final String urlString = editable.toString();
      activity.mTitleSearch.setText(UrlUtils.isUrl(urlString) ? "前往" : "搜索");
      activity.mTitleClear.setVisibility(View.VISIBLE);
    }

    // Dropping the pending code 2 message restarts the 360 ms wait, so typing abc quickly sends
    // one search for abc instead of three. Empty text is queued too.
    if (activity.getQueryHandler().hasMessages(2)) {
      activity.getQueryHandler().removeMessages(2);
    }
    final Message msg = new Message();
    msg.what = 2;
    msg.obj = editable.toString();
    activity.getQueryHandler().sendMessageDelayed(msg, 360);
  }

  @Override
  public void beforeTextChanged(final CharSequence charSequence, final int start, final int count,
      final int after) {

  }

  @Override
  public void onTextChanged(final CharSequence charSequence, final int start, final int before,
      final int count) {

  }
}
