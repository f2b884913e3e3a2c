package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.common.BidderTokenLoadListener;

import java.util.UUID;

/**
 * Stand-in for Yandex Mobile Ads: the loader of bidder tokens. The stand-in makes a new random token for each load.
 */
public class BidderTokenLoader {
    public static void loadToken(BidderTokenLoader loader, Context context, BidderTokenLoadListener listener) {
        listener.onBidderTokenLoaded(UUID.randomUUID().toString());
    }
}
