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
    private static Listener proxyListener;

    public AdLoader(String adUnitId, AdFormat adFormat, String adsToLoad, Context context, Listener listener) {
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
        this.listener = listener;
    }

    /** Also receives every loader's results; null removes it. */
    public static void setProxyListener(Listener listener) {
        proxyListener = listener;
    }

    /** Receives the loader's results. */
    public interface Listener {
        void onErrorResponse(MoPubNetworkError networkError);

        void onResponse(AdResponse response);
    }
}
