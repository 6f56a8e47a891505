/*
 * Feeds the search screen's list with one row per history item plus a trailing clear-history row.
 * Item rows show an icon and, for type 1, a URL, with the first match of searchKeyword tinted in
 * the title and URL. SearchQueryHandler sets the keyword and replaces the items. Row clicks go to
 * SearchHistoryItemClickListener, which reads the position stored as the view tag, and to
 * SearchClearHistoryClickListener.
 */
package com.brivotor.activities;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.js.movie.R;
import com.brivotor.data.model.HistoryItem2;

import java.util.ArrayList;
import java.util.List;

class SearchHistoryAdapter extends RecyclerView.Adapter {
  final SearchActivity activity;

  public List<HistoryItem2> historyItems;

  /**
   * Starts empty rather than null, because binding passes it to contains and indexOf, which throw
   * on null.
   */
  public String searchKeyword = "";

  SearchHistoryAdapter(final SearchActivity activity) {
    this.activity = activity;
  }

  private String getSearchKeyword() {
    return searchKeyword;
  }

  @Override
  public int getItemCount() {
    // Adds one for the clear row only when there is history. For example, 3 items give 4 rows,
    // while 0 items give no rows at all, not a lone clear row.
    return getHistoryItems().size() > 0 ? (getHistoryItems().size() + 1) : 0;
  }

  @Override
  public int getItemViewType(int position) {
    // The last position is the clear row (type -1) and all others are history rows (type 1). With
    // 4 rows, position 3 is the clear row.
    return (position == (getItemCount() - 1)) ? -1 : 1;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 1) {
      return new SearchActivity.InnerHistoryViewHolder(activity,
          LayoutInflater.from(activity.getActivityContext())
              .inflate(R.layout.item_activity_search_recycler_view, null));
    }
    if (viewType == -1) {
      return new SearchClearViewHolder(activity,
          LayoutInflater.from(activity.getActivityContext())
              .inflate(R.layout.item_activity_search_clear, null));
    }
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder == null) {
      return;
    }
    if (holder instanceof SearchActivity.InnerHistoryViewHolder) {
      // The clear row is last, so an item row's position equals its list index.
      final HistoryItem2 item = getHistoryItems().get(position);
      final SearchActivity.InnerHistoryViewHolder historyViewHolder = (SearchActivity.InnerHistoryViewHolder) holder;

      historyViewHolder.item_icon.setImageResource(item.getType() == 1 ?
          R.drawable.ic_web_page_search_item_type_1 :
          R.drawable.ic_web_page_search_item_type_0);

      // Only type 1 items show a URL line. Every other type collapses it with GONE so it takes no
      // space.
      historyViewHolder.item_url.setVisibility(item.getType() == 1 ? View.VISIBLE : View.GONE);

      final String title = item.getTitle();
      if ((title == null) || !title.contains(getSearchKeyword())) {
        historyViewHolder.item_title.setText(title);
      } else {
        // Tints the first occurrence only. For keyword ab in title xabab, indices 1 to 3 (end
        // exclusive) are colored and the later match stays plain.
        final int index = title.indexOf(getSearchKeyword());
        if (index != -1) {
          final SpannableString spannableString = new SpannableString(title);
          spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF22ACFF")), index,
              index + getSearchKeyword().length(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          historyViewHolder.item_title.setText(spannableString);
        } else {
          historyViewHolder.item_title.setText(title);
        }
      }

      final String url = item.getUrl();
      if ((url == null) || !url.contains(getSearchKeyword())) {
        historyViewHolder.item_url.setText(url);
      } else {
        final int index = url.indexOf(getSearchKeyword());
        if (index != -1) {
          final SpannableString spannableString = new SpannableString(url);
          spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), index,
              index + getSearchKeyword().length(),
              Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
          historyViewHolder.item_url.setText(spannableString);
        } else {
          historyViewHolder.item_url.setText(url);
        }
      }

      historyViewHolder.item_div_t.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

      final ViewGroup.MarginLayoutParams layoutParams =
          (ViewGroup.MarginLayoutParams) historyViewHolder.item_div_b.getLayoutParams();
      // Converts 12 dp to pixels for the current screen, for example 24 px at density 2.0. The int
      // cast drops any fraction.
      layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
          activity.getResources().getDisplayMetrics());
      historyViewHolder.item_div_b.setLayoutParams(layoutParams);

      // The position is stored as a tag because SearchHistoryItemClickListener reads it back to
      // look up the item. Rebinding a recycled view overwrites both the tag and the listener.
      historyViewHolder.itemView.setTag(Integer.valueOf(position));
      historyViewHolder.itemView.setOnClickListener(new SearchHistoryItemClickListener(this));
    } else if ((holder instanceof SearchClearViewHolder)) {
      holder.itemView.setOnClickListener(new SearchClearHistoryClickListener(this));
    }
  }

  public void setSearchKeyword(final String searchKeyword) {
    this.searchKeyword = searchKeyword;
  }

  /**
   * Clears and refills the same list object, then notifies so every visible row rebinds with the
   * current keyword.
   */
  public void replaceHistoryItems(final List<HistoryItem2> items) {
    getHistoryItems().clear();
    getHistoryItems().addAll(items);
    this.notifyDataSetChanged();
  }

  /**
   * Creates the list on first access, so callers never get null, even before any replace.
   */
  public List<HistoryItem2> getHistoryItems() {
    if (null == historyItems) {
      historyItems = new ArrayList<HistoryItem2>();
    }
    return historyItems;
  }
}
