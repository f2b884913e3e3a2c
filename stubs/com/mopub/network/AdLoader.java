package com.mopub.network;

import android.content.Context;

import com.mopub.common.AdFormat;

/**
 * Stand-in for the MoPub SDK: the loader of an ad unit's ads, reporting to its listener.
 */
public class AdLoader {
    protected final String adUnitId;
    protected final AdFormat adFormat;
    protected final Listener listener;

    public AdLoader(String adUnitId, AdFormat adFormat, String adsToLoad, Context context, Listener listener) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.listener = listener;
    }

    /** Receives the loader's results. */
    public interface Listener {
    }
}
