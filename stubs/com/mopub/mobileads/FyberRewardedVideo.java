package com.mopub.mobileads;

/**
 * Stand-in for the Fyber adapter of MoPub: the rewarded video adapter class, named to MoPub.
 */
public class FyberRewardedVideo {
}
