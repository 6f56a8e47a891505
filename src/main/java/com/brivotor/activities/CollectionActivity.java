/*
 * Shows two pages in a tabbed pager with a banner ad under them, plus a back button that finishes
 * the activity. onCreate inflates the layout, binds views through ButterKnife, and sizes the
 * status-bar holder when translucency was applied. It then calls initViews, which attaches the
 * pager adapter, mirrors the pager in the tab strip and creates the banner. The banner made in
 * initBanner is the same object onDestroy destroys, so initViews has to have run before the
 * activity is destroyed.
 */
package com.brivotor.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.js.movie.R;
import com.brivotor.adapters.CollectionsPagerAdapter;
import com.brivotor.utils.StatusBarUtils;
import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;

public class CollectionActivity extends BaseActivity {
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Variables.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @BindView(R.id.custom_id_status_bar_holder)
    public View mStatusBarHolder;

    @BindView(R.id.activity_collections_tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.activity_collections_view_pager)
    public ViewPager mViewPager;

    @BindView(R.id.activity_collections_banner_container_layout)
    public ViewGroup mBannerContainerLayout;
    /**
     * Assigned only in initBanner and dereferenced in onDestroy, so it must be non-null by the
     * time the activity is destroyed.
     */
    private BannerView bannerView;
    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Methods.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private CollectionsPagerAdapter pagerAdapter;

    /**
     * The adapter is set before setupWithViewPager so the tab layout can build one tab per adapter
     * page, labelled from getPageTitle.
     */
    private void initViews() {
        mViewPager.setAdapter(getPagerAdapter());
        mTabLayout.setupWithViewPager(mViewPager);
        initBanner();
    }

    private void initBanner() {
        this.bannerView = new BannerView(this, ADSize.BANNER, "YOUR_APP_ID", "YOUR_BANNER_POS_ID");
        // The listener is built with this activity and is registered before the banner is added to
        // the container and its refresh is set.
        bannerView.setADListener(new CollectionBannerListener(this));
        // 将广告条加入到界面容器中
        mBannerContainerLayout.addView(bannerView);
        // 设置广告轮播时间
        bannerView.setRefresh(30);
    }
    /**
     * Creates the adapter on first use and returns that same instance afterwards, so its cached
     * fragments are shared by every caller.
     */
    private CollectionsPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new CollectionsPagerAdapter(
                    getActivityContext(),
                    getSupportFragmentManager());
        }
        return pagerAdapter;
    }

    @OnClick(R.id.activity_collections_title_back)
    public void onBack(View v) {
        finish();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Class extends BaseActivity.
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean isTranslucentStatusBar = setTranslucentStatusBar();
        setContentView(R.layout.activity_collections);
        // bind views.
        ButterKnife.bind(this);
        // The holder is stretched to the status bar height only when setTranslucentStatusBar
        // returned true. The layout params are changed in place before the first layout pass.
        if (isTranslucentStatusBar) {
            mStatusBarHolder.getLayoutParams().height =
                    StatusBarUtils.getStatusBarHeight(getActivityContext());
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Stops the banner's refresh, which would otherwise keep the finished activity.
        bannerView.destroy();
        super.onDestroy();
    }
}
