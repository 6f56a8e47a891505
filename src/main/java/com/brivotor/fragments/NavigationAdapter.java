/*
 * Fills the home page's grid of site shortcuts from a JSON asset parsed once in the constructor.
 * It loads each icon with Glide and opens the site in MainActivity when tapped. Within this
 * adapter the list is assigned only during construction, so a changed asset shows up only in a
 * newly built adapter.
 */
package com.brivotor.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.js.movie.R;
import com.brivotor.bean.NavigationItem;
import com.brivotor.bean.NavigationObject;
import com.brivotor.utils.AssetReader;

import java.util.ArrayList;
import java.util.List;

class NavigationAdapter extends RecyclerView.Adapter<HomeFragment.InnerViewHolder> {

    private List<NavigationItem> items;
    final HomeFragment fragment;

    public NavigationAdapter(HomeFragment fragment) {
        super();
        this.fragment = fragment;
        //load json
        String json = AssetReader.readAsset(fragment.getContext(), "config/navigation.json");
        NavigationObject object = new Gson().fromJson(json, NavigationObject.class);
        // If parsing yields no object or no navigation set, items stays null. getItems then
        // supplies an empty list, so the grid shows nothing instead of failing.
        if (object != null && object.getNavigationSet() != null) {
            this.setItems(object.getNavigationSet());
        }
    }

    /**
     * Keeps the parsed list itself rather than a copy.
     */
    private void setItems(List<NavigationItem> items) {
        this.items = items;
    }

    final List<NavigationItem> getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public HomeFragment.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HomeFragment.InnerViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(HomeFragment.InnerViewHolder holder, int position) {
        NavigationItem item = getItems().get(position);
        // Shows the same default site drawable while the icon loads and when loading fails, so
        // every tile has an image.
        Glide.with(fragment)
                .load(item.getIcon())
                .placeholder(R.drawable.ic_navigation_site_default)
                .error(R.drawable.ic_navigation_site_default)
                .into(holder.item_view);
        // The listener captures the index at bind time. It resolves to the right site because this
        // adapter assigns the list only in its constructor.
        holder.item_view.setOnClickListener(new NavigationClickListener(this, position));
    }

    public HomeFragment.InnerViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_homepage_recycler_view, null);
        return new HomeFragment.InnerViewHolder(fragment, convertView);
    }

}
