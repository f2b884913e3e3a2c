package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin SDK: the privacy flags the app passes on.
 */
public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    /**
     * Stored only; nothing here reads either flag back.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }
}
