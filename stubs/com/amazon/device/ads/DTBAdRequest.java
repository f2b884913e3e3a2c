package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Amazon Publisher Services: a bid request that answers, on the main thread, with a
 * bid for the slot asked, or a failure when no slot was given or the app is not registered.
 */
public class DTBAdRequest {
    private DTBAdSize size;

    private final java.util.Map<String, String> customTargets = new java.util.HashMap<>();

    public void putCustomTarget(String key, String value) {
        customTargets.put(key, value);
    }

    public void setSizes(DTBAdSize... sizes) {
        size = sizes.length > 0 ? sizes[0] : null;
    }

    /**
     * Answers from local checks only; Amazon Publisher Services sends the request to Amazon's
     * bidding servers.
     */
    public void loadAd(DTBAdCallback callback) {
        DTBAdSize requested = size;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!AdRegistration.isInitialized() || requested == null
                    || requested.getSlotUUID() == null || requested.getSlotUUID().isEmpty()) {
                callback.onFailure(new AdError("No bid"));
            } else {
                callback.onSuccess(new DTBAdResponse(requested));
            }
        });
    }
}
