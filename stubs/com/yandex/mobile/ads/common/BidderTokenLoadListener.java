package com.yandex.mobile.ads.common;

/**
 * Stand-in for Yandex Mobile Ads: receives a bidder token.
 */
public interface BidderTokenLoadListener {
    void onBidderTokenLoaded(String bidderToken);
}
