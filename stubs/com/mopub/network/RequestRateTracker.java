package com.mopub.network;

/**
 * Stand-in for the MoPub SDK: the rate limits the ad server set per ad unit; the stand-in's server
 * sets none.
 */
public final class RequestRateTracker {
    private static final RequestRateTracker INSTANCE = new RequestRateTracker();

    public static RequestRateTracker getInstance() {
        return INSTANCE;
    }

    /** Milliseconds until the ad unit may be requested again: 0, as nothing is limited. */
    public long getTimeUntilLimitEnds(String adUnitId) {
        return 0;
    }
}
