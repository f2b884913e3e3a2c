package net.pubnative.lite.adapters.mopub.mediation;

/**
 * Stand-in for the HyBid adapter of MoPub: the mediation banner adapter class, named to MoPub.
 */
public class HyBidMediationBannerCustomEvent {
}
