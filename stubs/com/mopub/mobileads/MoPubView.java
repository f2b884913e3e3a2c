package com.mopub.mobileads;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.mopub.network.AdResponse;

import java.util.Map;

/**
 * Stand-in for the MoPub SDK: the banner view. loadAd serves the stand-in's own ad at once and
 * reports it loaded.
 */
public class MoPubView extends FrameLayout implements MoPubAd {
    private final AdViewController adViewController;
    private BannerAdListener bannerAdListener;
    private MoPubAdSize adSize = MoPubAdSize.HEIGHT_50;
    String keywords;
    String userDataKeywords;
    Map<String, Object> localExtras;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adViewController = new AdViewController(context, this);
    }

    public AdViewController getAdViewController() {
        return adViewController;
    }

    public AdResponse getAdResponse() {
        return adViewController.getAdResponse();
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    /**
     * Ignored: this stub never reloads, whereas MoPub's banner refreshes on a timer while
     * autorefresh is on.
     */
    public void setAutorefreshEnabled(boolean enabled) {
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public int getAdHeight() {
        return adSize.height;
    }

    public int getAdWidth() {
        return adSize.width;
    }

    public String getAdUnitId() {
        return t_2.b(this);
    }

    public void setAdUnitId(String adUnitId) {
        t_2.s(this, adUnitId);
    }

    public String getKeywords() {
        return t_2.d(this);
    }

    public void setKeywords(String keywords) {
        t_2.t(this, keywords);
    }

    public String getUserDataKeywords() {
        return t_2.g(this);
    }

    public void setUserDataKeywords(String userDataKeywords) {
        t_2.v(this, userDataKeywords);
    }

    public Map<String, Object> getLocalExtras() {
        return t_2.e(this);
    }

    public void setLocalExtras(Map<String, Object> localExtras) {
        t_2.u(this, localExtras);
    }

    public Location getLocation() {
        return t_2.f(this);
    }

    public void setAdContentView(View view) {
        t_2.r(this, view);
    }

    public void loadAd() {
        adViewController.i = new AdResponse();
        // Makes no request: a blank View stands as the creative and loaded is reported before
        // returning, whereas MoPub's banner fetches its ad over the network and reports later.
        setAdContentView(new View(getContext()));
        if (bannerAdListener != null) {
            bannerAdListener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        bannerAdListener = null;
        removeAllViews();
    }

    /** The banner sizes, in dp. */
    public enum MoPubAdSize {
        HEIGHT_50(320, 50), HEIGHT_90(728, 90);

        final int width;
        final int height;

        MoPubAdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** Receives the banner's load, failure, click and expand callbacks. */
    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
