package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the Google Mobile Ads SDK's banner view: every ad unit loads at once. */
public final class AdView extends View {
    private String adUnitId;
    private AdListener adListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        responseInfo = new ResponseInfo(adUnitId);
        // Loads at once with no network call; the real view loads asynchronously and may report
        // onAdFailedToLoad.
        if (adListener != null) adListener.onAdLoaded();
    }

    public void destroy() {
        adListener = null;
    }
}
