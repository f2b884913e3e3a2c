package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad formats. */
public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
