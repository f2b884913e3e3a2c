package com.mopub.mobileads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.network.AdResponse;

import java.util.WeakHashMap;

import waterfall.tracking.WaterfallData;
import waterfall.tracking.WaterfallTracker;
import waterfall.tracking.WaterfallTrackerImpl;

/**
 * Stand-in for the MoPub SDK: the controller of a banner view (shrunk field names): c its context, z the ad unit id,
 * i the last ad response, E the creative experience settings; G the default layout of an ad
 * view and H the views that take the server's size.
 */
public class AdViewController {
    public static final FrameLayout.LayoutParams G =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    public static final WeakHashMap<View, Boolean> H = new WeakHashMap<>();
    public Context c;
    public String z;
    public AdResponse i;
    public CreativeExperienceSettings E;
    private final MoPubAd moPubAd;
    /** Records the attempts of this controller's ad requests. */
    public final WaterfallTracker mWaterfallTracker = new WaterfallTrackerImpl();

    public AdViewController(Context context, MoPubAd moPubAd) {
        this.c = context;
        this.moPubAd = moPubAd;
    }

    public AdResponse getAdResponse() {
        return i;
    }

    public WaterfallData getWaterfallData() {
        return mWaterfallTracker.getWaterfallData();
    }

    public MoPubAd getMoPubAd() {
        return moPubAd;
    }

    /** Goes on once the creative experience settings are known; the stand-in loads nothing. */
    public void e() {
    }
}
