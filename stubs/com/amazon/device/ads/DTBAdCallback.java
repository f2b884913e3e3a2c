package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: the result of a bid request.
 */
public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
