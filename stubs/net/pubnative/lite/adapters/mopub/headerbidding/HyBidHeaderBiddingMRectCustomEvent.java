package net.pubnative.lite.adapters.mopub.headerbidding;

/**
 * Stand-in for the HyBid adapter of MoPub: the header-bidding MRect adapter class, named to MoPub.
 */
public class HyBidHeaderBiddingMRectCustomEvent {
}
