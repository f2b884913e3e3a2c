package com.mopub.mobileads;

/**
 * Stand-in for the AppLovin adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class AppLovinBanner {
}
