package com.mopub.mobileads;

/**
 * Stand-in for the Facebook adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class FacebookInterstitial {
}
