/*
 * Lists the browsing history vertically and shows an empty-state layout when there is none.
 * onCreateView binds the views, attaches the lazily created adapter and loads once. After that,
 * every true user-visible hint reads DataManager's histories again, so entries added or cleared
 * elsewhere appear. The viewCreated flag holds that reload back until the views exist, since the
 * hint may come before onCreateView.
 */
package com.brivotor.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;
import com.brivotor.data.DataManager;
import com.brivotor.data.model.HistoryItem;
import com.brivotor.views.DragItemLayout;

import java.util.Collections;
import java.util.List;

public class CollectionsHistoriesFragment extends BaseFragment {

    public static CollectionsHistoriesFragment newInstance() {
        return new CollectionsHistoriesFragment();
    }

    /**
     * Set to 1 after onCreateView finishes binding and list setup, and never reset in this class.
     * At 0, visibility changes do not reload.
     */
    private int viewCreated = 0;

    @BindView(R.id.fragment_histories_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.fragment_histories_empty_layout)
    public LinearLayout mEmptyLayout;

    /**
     * The framework recreates fragments through this public no-argument constructor. newInstance
     * adds no arguments.
     */
    public CollectionsHistoriesFragment() {
    }

    /**
     * The layout manager and adapter must be in place before loadData hands the adapter its items.
     * setHasFixedSize marks the list's size as independent of its contents.
     */
    private void setupRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(getAdapter());
        mRecyclerView.setHasFixedSize(true);

        loadData();
    }

    /**
     * Reads histories on every call. A null or empty list shows the empty layout and empties the
     * adapter, so entries cleared elsewhere go.
     */
    private void loadData() {

        List<HistoryItem> items = DataManager.getInstance().getHistories();

        if (items != null && items.size() > 0) {

            mEmptyLayout.setVisibility(View.GONE);

            getAdapter().setItems(items);
        } else {

            mEmptyLayout.setVisibility(View.VISIBLE);

            getAdapter().setItems(Collections.<HistoryItem>emptyList());
        }
    }

    private HistoriesAdapter adapter;

    /**
     * Builds the adapter once and reuses it, so setup and every later reload update the same
     * adapter.
     */
    private HistoriesAdapter getAdapter() {

        if (adapter == null) {

            adapter = new HistoriesAdapter(this);
        }

        return adapter;
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view. The fields
     * must be bound before setupRecyclerView, whose loadData uses mRecyclerView and mEmptyLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_collections_histories, container, false);

        ButterKnife.bind(this, view);

        setupRecyclerView();

        viewCreated = 1;

        return view;
    }

    /**
     * The hint is stored by super first. Becoming visible after the view exists rereads the
     * histories. A true hint that arrives before onCreateView is skipped, and setupRecyclerView
     * then does the first load. Becoming hidden does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (this.viewCreated == 1 && isVisibleToUser) {

            loadData();
        }
    }

    /**
     * Holder for one history row. It binds its views on construction and keeps the fragment that
     * created it.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        final CollectionsHistoriesFragment fragment;

        public InnerViewHolder(CollectionsHistoriesFragment fragment, View itemView) {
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
}
