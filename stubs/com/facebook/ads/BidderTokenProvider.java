package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's BidderTokenProvider: a token named after the app. */
public final class BidderTokenProvider {

    public static String getBidderToken(Context context) {
        return "fb-token-" + context.getPackageName();
    }
}
