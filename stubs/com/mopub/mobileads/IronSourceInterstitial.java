package com.mopub.mobileads;

/**
 * Stand-in for the ironSource adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class IronSourceInterstitial {
}
