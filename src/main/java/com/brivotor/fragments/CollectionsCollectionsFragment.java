/*
 * Shows the stored favorites as a vertical list, with an empty-state layout when there are none.
 * onCreateView binds the views, attaches the lazily created adapter and runs the first load.
 * Later, each time the user-visible hint turns true, loadData queries FavoriteDao again, so the
 * list follows changes made while the page was away. The viewCreated flag keeps that reload from
 * touching views before they are bound, because the hint can arrive before onCreateView.
 */
package com.brivotor.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;
import com.brivotor.data.FavoriteDao;
import com.brivotor.data.model.FavoriteItem;
import com.brivotor.views.DragItemLayout;

import java.util.Collections;
import java.util.List;

public class CollectionsCollectionsFragment extends BaseFragment {

    public static CollectionsCollectionsFragment newInstance() {
        return new CollectionsCollectionsFragment();
    }

    /**
     * Becomes 1 once onCreateView has bound the views and set up the list. It is never set back to
     * 0 in this class. While it is 0, setUserVisibleHint does not reload.
     */
    private int viewCreated = 0;

    @BindView(R.id.fragment_collections_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.fragment_collections_empty_layout)
    public LinearLayout mEmptyLayout;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. newInstance
     * uses it and passes no arguments.
     */
    public CollectionsCollectionsFragment() {
    }

    /**
     * The layout manager and adapter are attached before loadData fills the adapter, so the first
     * rows have somewhere to go. setHasFixedSize tells the list that its own size does not depend
     * on how many items the adapter holds.
     */
    private void setupRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(getAdapter());
        mRecyclerView.setHasFixedSize(true);

        loadData();
    }

    /**
     * Queries favorites on every call. A null or empty result makes the empty layout visible and
     * empties the adapter, so rows removed elsewhere go.
     */
    private void loadData() {

        List<FavoriteItem> items = FavoriteDao.getInstance(getContext()).queryAll();

        if (items != null && items.size() > 0) {

            mEmptyLayout.setVisibility(View.GONE);

            getAdapter().setItems(items);
        } else {

            mEmptyLayout.setVisibility(View.VISIBLE);

            getAdapter().setItems(Collections.<FavoriteItem>emptyList());
        }
    }

    private FavoritesAdapter adapter;

    /**
     * Creates the adapter on first use and then returns the same instance. setupRecyclerView and
     * loadData therefore always work on one adapter, whichever calls first.
     */
    private FavoritesAdapter getAdapter() {

        if (adapter == null) {

            adapter = new FavoritesAdapter(this);
        }

        return adapter;
    }

    /**
     * Inflates without attaching to container, because the fragment manager attaches the returned
     * view. ButterKnife.bind must run before setupRecyclerView, which dereferences mRecyclerView
     * and mEmptyLayout through loadData.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_collections_collections, container, false);

        ButterKnife.bind(this, view);

        setupRecyclerView();

        viewCreated = 1;

        return view;
    }

    /**
     * super runs first so the fragment stores its hint. Only a true hint after the view exists
     * reloads. A true hint before onCreateView is ignored here, and the first load comes from
     * setupRecyclerView instead. A false hint changes nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (this.viewCreated == 1 && isVisibleToUser) {

            loadData();
        }
    }

    /**
     * Row holder that binds its child views as soon as it is built. It keeps a reference to the
     * fragment that created it.
     */
    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        final CollectionsCollectionsFragment fragment;

        public InnerViewHolder(CollectionsCollectionsFragment fragment, View itemView) {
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
}
