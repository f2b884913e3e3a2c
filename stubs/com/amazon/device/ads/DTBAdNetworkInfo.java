package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: the mediation network of the app.
 */
public class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
