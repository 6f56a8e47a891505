/*
 * Supplies a two-page pager for CollectionActivity. Position 0 is the collections fragment and any
 * other position is the histories fragment, titled '收藏' and '历史'. Each fragment is created on
 * first request and cached in a field, so getItem returns the same instance on every later call.
 * getCount fixes the count at 2, so the pager asks only for positions 0 and 1.
 */
package com.brivotor.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brivotor.fragments.CollectionsCollectionsFragment;
import com.brivotor.fragments.CollectionsHistoriesFragment;

public class CollectionsPagerAdapter extends FragmentStatePagerAdapter {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private CollectionsCollectionsFragment collectionsFragment;
    private CollectionsHistoriesFragment historiesFragment;
    private Context context;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Constructor.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public CollectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private CollectionsCollectionsFragment getCollectionsFragment() {
        if (collectionsFragment == null) {
            collectionsFragment = CollectionsCollectionsFragment.newInstance();
        }
        return collectionsFragment;
    }

    private CollectionsHistoriesFragment getHistoriesFragment() {
        if (historiesFragment == null) {
            historiesFragment = CollectionsHistoriesFragment.newInstance();
        }
        return historiesFragment;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Class extends FragmentStatePagerAdapter.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 maps to histories: position 1, and also any out-of-range
        // value.
        if (position == 0) {
            return getCollectionsFragment();
        } else {
            return getHistoriesFragment();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Same split as getItem: 0 is titled '收藏' and every other position '历史'.
        if (position == 0) {
            return "收藏";
        }
        return "历史";
    }
}
