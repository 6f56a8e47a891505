package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's banner (the ad service is not rebuilt here): an empty view that
 * serves no ad and never calls its listener.
 */
public class BannerView extends FrameLayout {
    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    public void setADListener(AbstractBannerADListener listener) {
    }

    public void setRefresh(int seconds) {
    }

    /** The stand-in never refreshes, so there is nothing to stop. */
    public void destroy() {
    }
}
