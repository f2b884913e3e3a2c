package com.fyber.inneractive.sdk.external;

/** Stand-in for Fyber Marketplace's ad request: the spot id to fill. */
public class InneractiveAdRequest {

    final String spotId;

    public InneractiveAdRequest(String spotId) {
        this.spotId = spotId;
    }
}
