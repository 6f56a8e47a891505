package com.qq.e.ads.interstitial;

/**
 * Stand-in for the ad SDK's interstitial callbacks.
 */
public abstract class AbstractInterstitialADListener {
    public abstract void onADReceive();

    public abstract void onNoAD(int errorCode);
}
