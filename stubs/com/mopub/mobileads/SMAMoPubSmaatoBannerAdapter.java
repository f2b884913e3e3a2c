package com.mopub.mobileads;

/**
 * Stand-in for the Smaato adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class SMAMoPubSmaatoBannerAdapter {
}
