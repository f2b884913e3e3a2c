package com.mopub.mobileads;

/**
 * Stand-in for the Unity Ads adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class UnityInterstitial {
}
