package com.mopub.network;

/**
 * Stand-in for the MoPub SDK: an ad request's failure and its reason.
 */
public class MoPubNetworkError {
    public enum Reason {
        UNSPECIFIED, BAD_HEADER_DATA, BAD_BODY, NO_CONNECTION, TRACKING_FAILURE, NO_FILL, WARMING_UP, TOO_MANY_REQUESTS
    }

    private final Reason reason;

    public MoPubNetworkError(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
