package com.mopub.mobileads;

/**
 * Stand-in for the Unity Ads adapter of MoPub: the rewarded video adapter class, named to MoPub.
 */
public class UnityRewardedVideo {
}
