package com.qq.e.ads.interstitial;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial ad (the ad service is not rebuilt here): it serves no ad,
 * never calls its listener and shows nothing.
 */
public class InterstitialAD {
    public InterstitialAD(Activity activity, String appId, String posId) {
    }

    public void setADListener(AbstractInterstitialADListener listener) {
    }

    public void showAsPopupWindow(Activity activity) {
    }
}
