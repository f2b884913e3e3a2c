package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK entry point: initializes at once. */
public final class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once; the real SDK first initializes its adapters.
        listener.onInitializationComplete(new InitializationStatus() {});
    }

    /** The stand-in's ads play no sound, so muting changes nothing. */
    public static void setAppMuted(boolean muted) {
    }
}
