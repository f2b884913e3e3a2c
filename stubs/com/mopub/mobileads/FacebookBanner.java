package com.mopub.mobileads;

/**
 * Stand-in for the Facebook adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class FacebookBanner {
}
