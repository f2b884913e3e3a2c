package com.mopub.mobileads;

/**
 * Stand-in for the AdMob adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class GooglePlayServicesBanner {
}
