package com.mopub.mobileads;

/**
 * Stand-in for the Fyber adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class FyberBanner {
}
