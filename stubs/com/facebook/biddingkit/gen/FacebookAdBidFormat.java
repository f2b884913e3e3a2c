package com.facebook.biddingkit.gen;

/** Stand-in for Facebook Bidding Kit's ad formats. */
public enum FacebookAdBidFormat {
    BANNER_HEIGHT_50,
    BANNER_HEIGHT_90,
    INTERSTITIAL,
    REWARDED_VIDEO
}
