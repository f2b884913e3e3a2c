package com.amazon.device.ads;

/**
 * Stand-in for Amazon Publisher Services: how MRAID is handled.
 */
public enum MRAIDPolicy {
    MOPUB,
    CUSTOM
}
