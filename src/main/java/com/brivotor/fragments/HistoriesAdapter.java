/*
 * Supplies the history RecyclerView, where each row shows a title and URL, a swipe-menu item that
 * deletes it, and a collect button. The button's selected state tells whether the URL is a
 * favorite, and tapping the row opens the page. Favorite status is looked up in FavoriteDao on
 * every bind. CollectHistoryListener only has to change the store and call notifyDataSetChanged
 * for all buttons to update.
 */
package com.brivotor.fragments;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.js.movie.R;
import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.FavoriteItem;
import com.brivotor.data.model.HistoryItem;
import com.brivotor.views.MenuItem;

import java.util.ArrayList;
import java.util.List;

class HistoriesAdapter extends RecyclerView.Adapter<CollectionsHistoriesFragment.InnerViewHolder> {

    private List<HistoryItem> items;
    /**
     * Package-visible so the row listeners can reach the fragment's context.
     */
    final CollectionsHistoriesFragment fragment;

    HistoriesAdapter(CollectionsHistoriesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public CollectionsHistoriesFragment.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CollectionsHistoriesFragment.InnerViewHolder holder, int position) {
        bindItem(holder, position);
    }


    public void bindItem(CollectionsHistoriesFragment.InnerViewHolder holder, int position) {
        HistoryItem item = getItems().get(position);

        holder.item_title.setText(item.getTitle());
        holder.item_url.setText(item.getUrl());

        MenuItem menuItem = new MenuItem();
        menuItem
                .setTitle("删除")
                .setBackgroundColor(Color.RED)
                .setTextColor(Color.WHITE)
                .setListener(new DeleteHistoryListener(this, holder.item_drag_layout, item));
        // Holders are recycled, so the old menu items are cleared first. Otherwise each rebind of
        // a reused row would append another delete item.
        holder.item_drag_layout.clearMenuItems();
        holder.item_drag_layout.addMenuItem(menuItem);
        // Runs one store lookup per bound row. A null result means the URL is not a favorite, so
        // the button is shown unselected.
        FavoriteItem favorite = FavoriteDao.getInstance(this.fragment.getContext()).findByUrl(item.getUrl());
        holder.item_collect.setSelected(favorite != null);
        // The listener reads the button's selected state when clicked, so this setSelected must
        // happen before any click can arrive.
        holder.item_collect.setOnClickListener(new CollectHistoryListener(this, item));
        holder.item_drag_layout.getItemContainerView().setOnClickListener(new HistoryClickListener(this, item));
    }


    /**
     * Copies the elements into the adapter's own list. A later change to the caller's list does
     * not affect the rows.
     */
    public void setItems(List<HistoryItem> list) {
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    public CollectionsHistoriesFragment.InnerViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the RecyclerView's layout params are not applied to the
        // row root.
        View convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_histories_recycler_view, null);
        return new CollectionsHistoriesFragment.InnerViewHolder(fragment, convertView);
    }

    /**
     * Created lazily, so getItemCount is 0 before the first setItems and callers never get null.
     */
    public List<HistoryItem> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return items;
    }
}
