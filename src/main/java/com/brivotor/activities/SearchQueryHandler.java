/*
 * Runs a history search for each debounced keyword message (code 2) from SearchTextWatcher and
 * shows the matches in the adapter. Other codes are ignored.
 */
package com.brivotor.activities;

import android.os.Handler;
import android.os.Message;

import com.brivotor.data.HistoryManager;
import com.brivotor.data.model.HistoryItem2;

import java.util.List;

class SearchQueryHandler extends Handler {
  final SearchActivity activity;

  SearchQueryHandler(final SearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if ((msg != null) && (msg.what == 2)) {
      final String keyword = (String) msg.obj;
      final List<HistoryItem2> list =
          HistoryManager.getInstance().search(keyword);
      // The keyword is set before the items are replaced, since replacing notifies the adapter and
      // the rebind reads the keyword to highlight matches.
      activity.getHistoryAdapter().setSearchKeyword(keyword);
      activity.getHistoryAdapter().replaceHistoryItems(list);
    }
  }
}
