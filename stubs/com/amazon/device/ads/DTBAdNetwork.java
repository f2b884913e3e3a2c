package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: the mediation network that renders the bids.
 */
public enum DTBAdNetwork {
    MOPUB_AD_SERVER,
    MAX,
    IRON_SOURCE
}
