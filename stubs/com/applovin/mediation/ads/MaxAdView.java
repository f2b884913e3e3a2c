package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAdViewAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AppLovin MAX: a banner view of one ad unit that loads a placeholder banner and
 * reports its load and clicks.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final Map<String, Object> localExtras = new HashMap<>();
    private MaxAdViewAdListener listener;
    private TestAd ad;
    private boolean autoRefresh;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (listener != null && ad != null) listener.onAdClicked(ad);
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setLocalExtraParameter(String key, Object value) {
        localExtras.put(key, value);
    }

    /**
     * Only sets a flag that nothing reads, so this banner never reloads by itself, unlike MAX
     * banners, which refresh on their own.
     */
    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public void loadAd() {
        TestAd.post(() -> {
            // With no listener set, nothing is loaded or shown.
            if (listener == null) return;
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdLoadFailed(adUnitId, TestAd.noFill());
                return;
            }
            ad = new TestAd(adUnitId);
            removeAllViews();
            TextView banner = new TextView(getContext());
            banner.setText("AppLovin MAX test banner");
            banner.setGravity(Gravity.CENTER);
            banner.setBackgroundColor(Color.LTGRAY);
            addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            listener.onAdLoaded(ad);
        });
    }

    public void destroy() {
        listener = null;
        ad = null;
        removeAllViews();
    }
}
