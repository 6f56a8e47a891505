/*
 * Shows a received interstitial ad as a popup over the main activity through its interstitialAd
 * field. No-ad error codes are ignored.
 */
package com.brivotor.activities;

import com.qq.e.ads.interstitial.AbstractInterstitialADListener;

class MainInterstitialListener extends AbstractInterstitialADListener {
  final MainActivity activity;

  MainInterstitialListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onADReceive() {
    activity.interstitialAd.showAsPopupWindow(activity);
  }

  @Override
  public void onNoAD(int errorCode) {
    ;
  }
}
