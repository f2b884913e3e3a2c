package com.mopub.mobileads;

/**
 * Stand-in for the AppLovin adapter of MoPub: the rewarded video adapter class, named to MoPub.
 */
public class AppLovinRewardedVideo {
}
