package com.mopub.mobileads;

/**
 * Stand-in for the BidMachine adapter of MoPub: the banner adapter class, named to MoPub.
 */
public class BidMachineBanner {
}
