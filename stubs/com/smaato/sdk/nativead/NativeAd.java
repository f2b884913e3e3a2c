// Stand-in for the Smaato SDK's NativeAd (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

import com.smaato.sdk.ad.StateMachine;

/** A native ad: the request it answers, its response and its state. */
public class NativeAd {
    private final NativeAdRequest request;
    private final NativeAdResponse response;

    NativeAd(NativeAdRequest request, NativeAdResponse response) {
        this.request = request;
        this.response = response;
    }

    public static NativeAd create(NativeAdRequest request, NativeAdResponse response) {
        return new NativeAd(request, response);
    }

    public static NativeAd error(NativeAdRequest request) {
        return new NativeAd(request, NativeAdResponse.EMPTY);
    }

    public static void a() {
    }

    public NativeAdResponse response() {
        return response;
    }

    public StateMachine states() {
        return null;
    }

    public enum Event {
    }

    public enum State {
        CREATED, LOADED, PRESENTED, IMPRESSED, CLICKED, COMPLETED, EXPIRED, DELETED
    }

    public interface Listener {
        void onAdLoaded(NativeAd ad, n_2 presenter);

        void onAdFailedToLoad(NativeAd ad, NativeAdError error);

        void onAdImpressed(NativeAd ad);

        void onAdClicked(NativeAd ad);

        void onTtlExpired(NativeAd ad);
    }

    public enum a_2 {
        LOAD, IMPRESSION
    }

    public enum b_2 {
        PRESENTED, CLICKED;

        public boolean b(b_2 other) {
            return compareTo(other) >= 0;
        }
    }
}
