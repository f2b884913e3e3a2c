package com.mopub.mobileads;

import androidx.annotation.Nullable;

import com.mopub.network.AdResponse;

public final class AdDataHelper {

    /**
     * Overrides the network CreativeId and populates the
     * {@link AdResponse} with this CreativeId
     */
    public static void applyNetworkCreativeId(final String creativeId, @Nullable final AdData adData) {
        if (adData != null) {
            final AdResponse adReponse = adData.getAdResponse();
            if (adReponse != null) {
                adReponse.setNwkCreativeId(creativeId);
            }
        }
    }
}
