// Stand-in for the BidMachine SDK entry point (io.bidmachine.BidMachine).
package io.bidmachine;

import android.content.Context;

public final class BidMachine {
    private static boolean initialized;

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setLoggingEnabled(boolean enabled) {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void initialize(Context context, String sellerId, InitializationCallback callback) {
        initialized = true;
        // Synchronous here; BidMachine calls back after asynchronous setup.
        callback.onInitialized();
    }
}
