/*
 * Banner ad callbacks for the search screen. Both bodies are empty, so a received ad or a no-ad
 * error changes nothing.
 */
package com.brivotor.activities;

import com.qq.e.ads.banner.AbstractBannerADListener;

class SearchBannerListener extends AbstractBannerADListener {
  final SearchActivity activity;

  SearchBannerListener(final SearchActivity activity) {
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
