/*
 * Banner ad callbacks for the collection screen. Both bodies are empty, so a received ad or a
 * no-ad error code causes no action.
 */
package com.brivotor.activities;

import com.qq.e.ads.banner.AbstractBannerADListener;

class CollectionBannerListener extends AbstractBannerADListener {
  final CollectionActivity activity;

  CollectionBannerListener(final CollectionActivity activity) {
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
