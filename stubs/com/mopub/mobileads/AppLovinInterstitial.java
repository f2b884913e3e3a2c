package com.mopub.mobileads;

/**
 * Stand-in for the AppLovin adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class AppLovinInterstitial {
}
