/*
 * Opens a tapped history row from the search screen. A type 0 item becomes a search query built
 * from its title, and a type 1 item opens its stored URL. In both cases the item is then added to
 * history again.
 */
package com.brivotor.activities;

import android.view.View;

import com.brivotor.data.HistoryManager;
import com.brivotor.data.model.HistoryItem2;

class SearchHistoryItemClickListener implements View.OnClickListener {
  final SearchHistoryAdapter adapter;

  SearchHistoryItemClickListener(final SearchHistoryAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(final View view) {
    final Object tag = view.getTag();
    // Views without an Integer position tag, which is set at bind time, are ignored.
    if ((tag == null) || !(tag instanceof Integer)) {
      return;
    }

    final int position = (Integer) tag;
    final HistoryItem2 item = adapter.getHistoryItems().get(position);
    if (null == item) {
      return;
    }

    final int type = item.getType();
    final String title = item.getTitle();
    // Any type other than 0 or 1 opens nothing but still reaches the history update below.
    if (type == 0) {
      this.adapter.activity.launchMainWithUrl(String.format("http://m.baidu" + ".com/s?from=YOUR_PARTNER_ID&bd_page_type=1&word=%s", title));
    } else if (type == 1) {
      this.adapter.activity.launchMainWithUrl(item.getUrl());
    }
    // Re-added with its own title, url and type, which moves it to the top of the history.
    HistoryManager.getInstance().addHistory(title, item.getUrl(), type);
  }
}
