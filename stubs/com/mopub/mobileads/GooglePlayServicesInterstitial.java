package com.mopub.mobileads;

/**
 * Stand-in for the AdMob adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class GooglePlayServicesInterstitial {
}
