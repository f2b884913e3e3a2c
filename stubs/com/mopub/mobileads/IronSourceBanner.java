package com.mopub.mobileads;

/**
 * Stand-in for the ironSource adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class IronSourceBanner {
}
