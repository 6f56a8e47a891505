package com.qq.e.ads.banner;

/**
 * Stand-in for the ad SDK's banner callbacks.
 */
public abstract class AbstractBannerADListener {
    public abstract void onADReceiv();

    public abstract void onNoAD(int errorCode);
}
