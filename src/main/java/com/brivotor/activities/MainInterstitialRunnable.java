/*
 * Creates the interstitial ad, stores it on the main activity, then attaches the listener, which
 * reads that stored field when an ad arrives.
 */
package com.brivotor.activities;

import com.qq.e.ads.interstitial.InterstitialAD;

class MainInterstitialRunnable implements Runnable {
  final MainActivity activity;

  MainInterstitialRunnable(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.interstitialAd =
        new InterstitialAD(activity, "YOUR_APP_ID",
            "YOUR_POS_ID");
    activity.interstitialAd.setADListener(new MainInterstitialListener(activity));
  }
}
