package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's FacebookSdk: initializes at once and calls back. */
public final class FacebookSdk {

    public interface InitializeCallback {
        void onInitialized();
    }

    public static void sdkInitialize(Context context, InitializeCallback callback) {
        // Calls back at once, unlike the real SDK, which initializes in the background.
        callback.onInitialized();
    }

    /** The stand-in logs only the events it is handed, so there is nothing to switch or finish. */
    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void fullyInitialize() {
    }
}
