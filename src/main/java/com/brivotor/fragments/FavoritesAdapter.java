/*
 * Supplies the favorites RecyclerView, where each row shows a title and URL, gets one swipe-menu
 * item that unfavorites it, and opens the page on tap. Rows come from an in-memory list that
 * setItems fills and DeleteFavoriteListener shrinks. The listeners reach back through the
 * package-visible fragment field and getItems.
 */
package com.brivotor.fragments;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.js.movie.R;
import com.brivotor.data.model.FavoriteItem;
import com.brivotor.views.MenuItem;

import java.util.ArrayList;
import java.util.List;

class FavoritesAdapter extends RecyclerView.Adapter<CollectionsCollectionsFragment.InnerViewHolder> {

    /**
     * Package-visible so the row listeners can reach the fragment's context and its empty layout.
     */
    final CollectionsCollectionsFragment fragment;
    private List<FavoriteItem> items;

    FavoritesAdapter(CollectionsCollectionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public CollectionsCollectionsFragment.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CollectionsCollectionsFragment.InnerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Creates fresh listener objects on every bind, each capturing this row's item. A recycled
     * holder therefore always acts on the item it currently shows.
     */
    public void bindItem(CollectionsCollectionsFragment.InnerViewHolder holder, int position) {
        FavoriteItem item = getItems().get(position);

        holder.item_title.setText(item.getTitle());
        holder.item_url.setText(item.getUrl());

        MenuItem menuItem = new MenuItem();
        menuItem
                .setTitle("取消收藏")
                .setBackgroundColor(Color.RED)
                .setTextColor(Color.WHITE)
                .setListener(new DeleteFavoriteListener(this, holder.item_drag_layout, item));
        // Holders are recycled, so the old menu items are cleared before adding the new one.
        // Without this, a reused row would gain another menu item on every bind.
        holder.item_drag_layout.clearMenuItems();
        holder.item_drag_layout.addMenuItem(menuItem);

        holder.item_drag_layout.getItemContainerView().setOnClickListener(new FavoriteClickListener(this, item));
    }


    /**
     * Copies the given elements into the adapter's own list rather than keeping the caller's
     * reference. Later changes to the caller's list therefore do not alter the rows until setItems
     * is called again.
     */
    public void setItems(List<FavoriteItem> list) {
        getItems().clear();
        getItems().addAll(list);
        notifyDataSetChanged();
    }

    public CollectionsCollectionsFragment.InnerViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so no layout params from the RecyclerView are applied to
        // the row's root view.
        View convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_collections_recycler_view, null);
        return new CollectionsCollectionsFragment.InnerViewHolder(fragment, convertView);
    }

    /**
     * Creates the list on first use. getItemCount returns 0 before any setItems call, and callers
     * never receive null.
     */
    public List<FavoriteItem> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return items;
    }
}
