package com.mopub.mobileads;

/**
 * Stand-in for the Smaato adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class SMAMoPubSmaatoInterstitialAdapter {
}
