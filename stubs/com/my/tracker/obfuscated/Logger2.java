package com.my.tracker.obfuscated;

import android.util.Log;

/**
 * Stand-in for myTracker's logger: debug lines only in debug mode, errors always.
 */
public final class Logger2 {
    private static volatile boolean debugMode;

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void debug(String message) {
        if (debugMode) {
            Log.d("MyTracker", message);
        }
    }

    public static void debugException(String message, Throwable throwable) {
        if (debugMode) {
            Log.d("MyTracker", message, throwable);
        }
    }

    public static void error(String message) {
        Log.e("MyTracker", message);
    }
}
