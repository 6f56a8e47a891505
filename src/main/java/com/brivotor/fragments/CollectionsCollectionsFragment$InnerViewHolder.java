package com.brivotor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;
import com.brivotor.views.DragItemLayout;

/**
 * Holds the views of one favorite row. The constructor fills the fields from itemView and throws
 * if a required id is missing.
 */
public class CollectionsCollectionsFragment$InnerViewHolder extends RecyclerView.ViewHolder {
  /**
   * Owning fragment, held for as long as the holder lives.
   */
  final CollectionsCollectionsFragment fragment;

  public CollectionsCollectionsFragment$InnerViewHolder(CollectionsCollectionsFragment fragment, View itemView) {
    super(itemView);
    this.fragment = fragment;
    ButterKnife.bind(this, itemView);
  }

  @BindView(R.id.item_collection_recycler_view_item_div_b)
  public View item_div_b;
  @BindView(R.id.item_collection_recycler_view_item_div_t)
  public View item_div_t;
  @BindView(R.id.item_collection_recycler_view_drag_item_layout)
  public DragItemLayout item_drag_layout;
  @BindView(R.id.container_item_collection_recycler_view_title)
  public TextView item_title;
  @BindView(R.id.container_item_collection_recycler_view_url)
  public TextView item_url;
}
