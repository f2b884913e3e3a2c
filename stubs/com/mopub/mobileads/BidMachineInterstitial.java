package com.mopub.mobileads;

/**
 * Stand-in for the BidMachine adapter of MoPub: the interstitial adapter class, named to MoPub.
 */
public class BidMachineInterstitial {
}
