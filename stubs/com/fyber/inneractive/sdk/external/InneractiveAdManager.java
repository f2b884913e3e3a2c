package com.fyber.inneractive.sdk.external;

import android.content.Context;

/** Stand-in for Fyber Marketplace's InneractiveAdManager: initializes at once and reports success. */
public final class InneractiveAdManager {

    private static boolean initialized;

    /** The stand-in reads no location, so there is nothing to switch. */
    public static void setUseLocation(boolean use) {
    }

    /** The stand-in serves the same ads with or without consent, so the privacy settings are not kept. */
    public static void setGdprConsent(boolean consent) {
    }

    public static void setGdprConsentString(String consentString) {
    }

    public static void setUSPrivacyString(String privacyString) {
    }

    public static boolean wasInitialized() {
        return initialized;
    }

    public static void initialize(Context context, String appId, OnFyberMarketplaceInitializedListener listener) {
        initialized = true;
        // Reports success at once; the real SDK initializes asynchronously and can report failure.
        listener.onFyberMarketplaceInitialized(OnFyberMarketplaceInitializedListener.FyberInitStatus.SUCCESSFULLY);
    }
}
