/*
 * Shows a swipeable stack of pages. It binds the view pager from the layout and gives it a
 * StackPagerAdapter built on the support fragment manager.
 */
package com.brivotor.activities;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.js.movie.R;
import com.brivotor.adapters.StackPagerAdapter;

public class StackManagerActivity extends BaseActivity {

    @BindView(R.id.activity_stack_manager_view_pager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stack_manager);
        ButterKnife.bind(this);

        // The page margin is in pixels, so the 36 px gap looks narrower on denser screens.
        mViewPager.setPageMargin(36);
        mViewPager.setAdapter(new StackPagerAdapter(this.getActivityContext(), this.getSupportFragmentManager()));
    }
}
