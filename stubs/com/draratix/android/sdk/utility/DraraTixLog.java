package com.draratix.android.sdk.utility;

import android.util.Log;

/**
 * Stand-in for the DraraTix SDK's logger.
 */
public final class DraraTixLog {
    private static final String TAG = "DraraTix";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
