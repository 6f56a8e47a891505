package com.brivotor.views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;

/**
 * Row holder for the stack list. It keeps the owning layout for its row listeners.
 */
public class StackManagerLayout$InnerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_stack_manager_recycler_view_btn_remove)
    public ImageView item_btn_remove;
    @BindView(R.id.item_stack_manager_recycler_view_container)
    public RelativeLayout item_container_layout;
    @BindView(R.id.item_stack_manager_recycler_view_title)
    public TextView item_title;
    @BindView(R.id.item_stack_manager_recycler_view_url)
    public TextView item_url;
    final StackManagerLayout outerLayout;

    public StackManagerLayout$InnerViewHolder(StackManagerLayout layout, View v) {
        super(v);
        outerLayout = layout;
        // outerLayout is assigned before binding, so it is set by the time any bound view is used.
        ButterKnife.bind(this, v);
    }
}
