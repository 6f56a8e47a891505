/*
 * Banner ad callbacks for the main screen. Both bodies are empty, so neither a received ad nor a
 * no-ad error triggers anything.
 */
package com.brivotor.activities;

import com.qq.e.ads.banner.AbstractBannerADListener;

class MainBannerListener extends AbstractBannerADListener {
  final MainActivity activity;

  MainBannerListener(final MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onADReceiv() {
    ;
  }

  @Override
  public void onNoAD(int errorCode) {
    ;
  }
}
