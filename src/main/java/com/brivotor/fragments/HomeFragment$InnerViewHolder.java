package com.brivotor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;

/**
 * Grid cell holder. The constructor binds the single image view from itemView.
 */
public class HomeFragment$InnerViewHolder extends RecyclerView.ViewHolder {
  final HomeFragment fragment;

  public HomeFragment$InnerViewHolder(HomeFragment fragment, View itemView) {
    super(itemView);
    this.fragment = fragment;
    ButterKnife.bind(this, itemView);
  }

  @BindView(R.id.item_homepage_recycler_view_image)
  public ImageView item_view;
}
