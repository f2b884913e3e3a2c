package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for Yandex Mobile Ads' banner view: keeps whether links open in the app.
 */
public class BannerAdView extends FrameLayout {
    private boolean shouldOpenLinksInApp;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setShouldOpenLinksInApp(boolean shouldOpenLinksInApp) {
        this.shouldOpenLinksInApp = shouldOpenLinksInApp;
    }
}
