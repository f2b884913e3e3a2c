package com.amazon.device.ads;

import android.content.Context;

/**
 * Stand-in for Amazon Publisher Services: registration of the app key and of the mediation
 * settings; registered at once.
 */
public class AdRegistration {
    private static AdRegistration instance;
    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) instance = new AdRegistration(appKey);
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
    }

    /**
     * Ignored in this stub; in Amazon Publisher Services it turns the SDK's logging on or off.
     */
    public static void enableLogging(boolean enabled) {
    }

    public static void enableTesting(boolean enabled) {
    }
}
