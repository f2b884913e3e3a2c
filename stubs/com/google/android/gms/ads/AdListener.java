package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's banner listener. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }
}
