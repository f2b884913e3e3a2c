package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network's AudienceNetworkAds: initializes at once. */
public final class AudienceNetworkAds {

    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
