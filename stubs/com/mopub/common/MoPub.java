package com.mopub.common;

import android.app.Activity;
import android.content.Context;

import timeout.TimeoutConfig;

/**
 * Stand-in for the MoPub SDK: its initialisation and the host activities' lifecycle.
 */
public final class MoPub {
    /** The attempt timeouts of the banner, interstitial and rewarded waterfalls. */
    public static TimeoutConfig sAttemptTimeoutProvider;

    /** Reports the SDK ready at once: the stand-in's ads need no set-up. */
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        // The listener is called before this method returns, on the caller's thread, whereas
        // MoPub's SDK reports once its asynchronous set-up ends.
        listener.onInitializationFinished();
    }

    // The stand-in's ads keep no state tied to the host activity, so its lifecycle changes nothing.

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
