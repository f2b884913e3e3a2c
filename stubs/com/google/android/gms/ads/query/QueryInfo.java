package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/** Stand-in for the Google Mobile Ads SDK's query info: the signal of a request is its format. */
public final class QueryInfo {
    private final String query;

    private QueryInfo(String query) {
        this.query = query;
    }

    public static void generate(Context context, AdFormat adFormat, AdRequest adRequest, QueryInfoGenerationCallback callback) {
        // Calls back before returning, with the format's name as the query and never onFailure;
        // the real SDK generates an opaque signal string asynchronously.
        callback.onSuccess(new QueryInfo(adFormat.name()));
    }

    public String getQuery() {
        return query;
    }
}
