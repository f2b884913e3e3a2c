package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.mediation.MaxAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX: loads the test ad of an ad unit and shows it in
 * {@link AppLovinFullscreenActivity}, reporting each step to the listener.
 */
abstract class FullscreenAd implements AppLovinFullscreenActivity.Ad {
    final String adUnitId;
    final Activity activity;
    final Map<String, Object> localExtras = new HashMap<>();
    MaxAdListener listener;
    TestAd ad;

    FullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtras.put(key, value);
    }

    public void loadAd() {
        TestAd.post(() -> {
            // With no listener set, the load is dropped and isReady stays false, whereas AppLovin
            // MAX loads the ad anyway.
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, TestAd.noFill());
            } else {
                ad = new TestAd(adUnitId);
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        if (ad != null) AppLovinFullscreenActivity.show(activity, this);
    }

    public void destroy() {
        listener = null;
        ad = null;
    }

    @Override
    public void onDisplayed() {
        if (listener != null && ad != null) listener.onAdDisplayed(ad);
    }

    @Override
    public void onClicked() {
        if (listener != null && ad != null) listener.onAdClicked(ad);
    }

    @Override
    public void onClosed() {
        TestAd shown = ad;
        // A shown ad is used up.
        ad = null;
        if (listener != null && shown != null) listener.onAdHidden(shown);
    }
}
