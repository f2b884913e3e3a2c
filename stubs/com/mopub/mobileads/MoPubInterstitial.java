package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.network.AdResponse;

import java.util.Map;

/**
 * Stand-in for the MoPub SDK: a full-screen ad of one ad unit, reporting to its listener.
 */
public class MoPubInterstitial {
    private final String adUnitId;
    private final AdViewController adViewController;
    private InterstitialAdListener interstitialAdListener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        adViewController = new AdViewController(activity, null);
        adViewController.z = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdViewController getAdViewController() {
        return adViewController;
    }

    /**
     * The keywords are dropped here, while MoPub's interstitial sends them with its ad request.
     */
    public void setKeywords(String keywords) {
    }

    public void setLocalExtras(Map<String, ?> localExtras) {
    }

    /** Loads the stand-in's own ad at once and reports it loaded. */
    public void load() {
        adViewController.i = new AdResponse();
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialLoaded(this);
        }
    }

    public InterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    /**
     * Displays nothing and reports shown at once, whether or not load ran, whereas MoPub's
     * interstitial opens its full-screen ad.
     */
    public void show() {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialShown(this);
        }
    }

    public void destroy() {
        interstitialAdListener = null;
    }

    /** Receives the ad's load, show, click and dismiss callbacks. */
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
