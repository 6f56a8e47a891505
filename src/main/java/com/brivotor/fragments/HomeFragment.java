/*
 * Home page: a three-column grid filled by a NavigationAdapter, plus a search area that opens
 * SearchActivity. As a TitleProvider it returns fixed title and subtitle literals. The grid is
 * built once per view in onCreateView, and nothing reloads it afterwards.
 */
package com.brivotor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;
import com.brivotor.activities.SearchActivity;
import com.brivotor.interfaces.TitleProvider;

public class HomeFragment extends BaseFragment implements TitleProvider {

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @BindView(R.id.fragment_homepage_recycler_view)
    public RecyclerView mRecyclerView;

    public HomeFragment() {
    }

    private void setupRecyclerView() {

        // Three spans per row. With the default span lookup each item takes one cell, so seven
        // items fill rows of 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.setAdapter(new NavigationAdapter(this));
        mRecyclerView.setHasFixedSize(true);
    }

    /**
     * Starts SearchActivity with no extras, unlike WebFragment.goSearch, which passes the page's
     * url when it has one.
     */
    @OnClick
    public void goSearch(View view) {

        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to container. The fields are bound before setupRecyclerView
        // uses mRecyclerView.
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);

        ButterKnife.bind(this, view);

        setupRecyclerView();

        return view;
    }

    /**
     * Fixed literals. A host such as StackHoldFragment forwards these when home is its current
     * page.
     */
    @Override
    public String getTitle() {
        return "极速浏览器";
    }

    @Override
    public String getSubtitle() {
        return "首页";
    }

    /**
     * Holder for one grid cell. It binds the cell image on construction and keeps the owning
     * fragment.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        final HomeFragment fragment;

        public InnerViewHolder(HomeFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.item_homepage_recycler_view_image)
        public ImageView item_view;
    }
}
