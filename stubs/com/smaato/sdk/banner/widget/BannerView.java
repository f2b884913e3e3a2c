// Stand-in for the Smaato SDK's BannerView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.banner.ad.BannerAdSize;

/**
 * A banner slot: loadAd fills it with a plain placeholder creative and reports the ad loaded;
 * a tap on the creative reports a click, its first time on screen an impression.
 */
public class BannerView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private EventListener eventListener;
    private String adSpaceId;
    private boolean impressed;

    public BannerView(Context context) {
        super(context);
    }

    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Here loadAd itself never reaches a server and never reports a failure, unlike the Smaato
     * SDK's loadAd, which requests a real ad and can end in onAdFailedToLoad.
     */
    public void loadAd(String adSpaceId, BannerAdSize size) {
        this.adSpaceId = adSpaceId;
        impressed = false;
        removeAllViews();
        View creative = new View(getContext());
        creative.setBackgroundColor(Color.LTGRAY);
        creative.setOnClickListener(v -> onAdClicked());
        float density = getResources().getDisplayMetrics().density;
        boolean leaderboard = size == BannerAdSize.LEADERBOARD_728x90;
        addView(creative, new LayoutParams((int) ((leaderboard ? 728 : 320) * density), (int) ((leaderboard ? 90 : 50) * density)));
        mainHandler.post(this::onAdLoaded);
    }

    /**
     * Here the id is built from the ad space id and exists as soon as loadAd is called, before the
     * ad is reported loaded; the Smaato SDK gives the creative id that comes with the loaded ad.
     */
    public String getCreativeId() {
        return adSpaceId == null ? null : "creative-" + adSpaceId;
    }

    public void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
        eventListener = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0 && !impressed) {
            mainHandler.post(this::onAdImpression);
        }
    }

    public void onAdLoaded() {
        if (eventListener != null) {
            eventListener.onAdLoaded(this);
        }
    }

    public void onAdFailedToLoad(BannerError error) {
        if (eventListener != null) {
            eventListener.onAdFailedToLoad(this, error);
        }
    }

    public void onAdImpression() {
        impressed = true;
        if (eventListener != null) {
            eventListener.onAdImpression(this);
        }
    }

    public void onAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked(this);
        }
    }

    public void onTTLExpired() {
        if (eventListener != null) {
            eventListener.onAdTTLExpired(this);
        }
    }

    public static void b(BannerView view) {
    }

    public static void d(BannerView view, EventListener listener) {
    }

    public static void g(BannerView view, BannerError error, EventListener listener) {
    }

    public static void h(BannerView view, EventListener listener) {
    }

    public static void j(boolean flag, BannerViewLoader loader) {
    }

    public static void k(BannerView view) {
    }

    public static void l(BannerViewLoader.d_2 request, BannerViewLoader loader) {
    }

    public static void m(BannerView view) {
    }

    public interface EventListener {
        void onAdLoaded(BannerView view);

        void onAdFailedToLoad(BannerView view, BannerError error);

        void onAdImpression(BannerView view);

        void onAdClicked(BannerView view);

        void onAdTTLExpired(BannerView view);
    }
}
