package com.mopub.mobileads;

/**
 * Stand-in for the Fyber adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class FyberInterstitial {
}
