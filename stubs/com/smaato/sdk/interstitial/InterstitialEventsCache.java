// Stand-in for the Smaato SDK's InterstitialEventsCache (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public interface InterstitialEventsCache {
    static void c(InterstitialRequestError interstitialRequestError, EventListener eventListener) {
    }

    static void deliverEvents(InterstitialEventsCache interstitialEventsCache, EventListener eventListener, InterstitialAdPresenter interstitialAdPresenter) {
    }

    void notifyEvent(String text, AdEvent adEvent);

    void notifyEvent(String key, AdEvent.Type type);
}
