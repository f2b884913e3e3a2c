package net.pubnative.lite.adapters.mopub;

/**
 * Stand-in for HyBid's MoPub adapter configuration: the class the SDK configuration names.
 */
public class HyBidAdapterConfiguration {
}
