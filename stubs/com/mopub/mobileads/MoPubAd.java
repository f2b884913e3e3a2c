package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: an ad view an AdViewController fills.
 */
public interface MoPubAd {
}
