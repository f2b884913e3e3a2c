package com.facebook.biddingkit.bridge;

import android.content.Context;
import com.facebook.ads.BidderTokenProvider;

/** Stand-in for Facebook Bidding Kit's entry point: needs no setup and hands out the bidder token. */
public final class BiddingKit {

    public static void setDebugBuild(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getBidderToken(Context context) {
        return BidderTokenProvider.getBidderToken(context);
    }
}
