package com.brivotor.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;

/**
 * One history row: dividers above and below, a title, a URL and an icon. It keeps a reference to
 * the owning SearchActivity.
 */
public class SearchActivity$InnerHistoryViewHolder extends RecyclerView.ViewHolder {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.item_activity_search_recycler_view_item_div_t)
    public View item_div_t;

    @BindView(R.id.item_activity_search_recycler_view_item_div_b)
    public View item_div_b;

    @BindView(R.id.item_activity_search_recycler_view_title)
    public TextView item_title;

    @BindView(R.id.item_activity_search_recycler_view_url)
    public TextView item_url;

    @BindView(R.id.item_activity_search_recycler_view_ic)
    public ImageView item_icon;

    final SearchActivity activity;

    public SearchActivity$InnerHistoryViewHolder(SearchActivity activity, View view) {
        super(view);
        this.activity = activity;
        // bind views.
        ButterKnife.bind(this, view);
    }
}
