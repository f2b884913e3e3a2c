package com.mopub.mobileads;

import com.mopub.network.AdResponse;

/**
 * Stand-in for the MoPub SDK: what a network adapter is given to load an ad, with the server's response.
 */
public class AdData {
    private final AdResponse adResponse;

    public AdData(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }
}
