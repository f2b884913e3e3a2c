package com.mopub.mobileads;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for MoPub's AdMob adapter configuration: no non-personalized-ads flag is ever set, so
 * the builder is returned unchanged.
 */
public final class GooglePlayServicesAdapterConfiguration {

    public static AdRequest.Builder forwardNpaIfSet(AdRequest.Builder builder) {
        return builder;
    }
}
