package com.yandex.mobile.ads.common;

/**
 * Stand-in for the Yandex Mobile Ads SDK: keeps the user consent it is given.
 */
public class MobileAds {
    private static boolean userConsent;

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }
}
