package com.brivotor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;
import com.brivotor.views.DragItemLayout;

/**
 * Holds one history row, including the collect icon. Fields are filled from itemView in the
 * constructor, which throws if a required id is missing.
 */
public class CollectionsHistoriesFragment$InnerViewHolder extends RecyclerView.ViewHolder {
  /**
   * Owning fragment, held for the holder's lifetime.
   */
  final CollectionsHistoriesFragment fragment;

  public CollectionsHistoriesFragment$InnerViewHolder(CollectionsHistoriesFragment fragment, View itemView) {
    super(itemView);
    this.fragment = fragment;
    ButterKnife.bind(this, itemView);
  }

  @BindView(R.id.container_item_histories_recycler_view_collect)
  public ImageView item_collect;
  @BindView(R.id.item_histories_recycler_view_item_div_b)
  public View item_div_b;
  @BindView(R.id.item_histories_recycler_view_item_div_t)
  public View item_div_t;
  @BindView(R.id.item_histories_recycler_view_drag_item_layout)
  public DragItemLayout item_drag_layout;
  @BindView(R.id.container_item_histories_recycler_view_title)
  public TextView item_title;
  @BindView(R.id.container_item_histories_recycler_view_url)
  public TextView item_url;
}
