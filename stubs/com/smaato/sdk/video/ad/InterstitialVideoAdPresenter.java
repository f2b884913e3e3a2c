// Stand-in for the Smaato SDK's InterstitialVideoAdPresenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;

public interface InterstitialVideoAdPresenter {
    static void d(InterstitialVideoAdPresenter interstitialVideoAdPresenter, InterstitialAdPresenter.Listener listener) {
    }

    static void h(InterstitialVideoAdPresenter interstitialVideoAdPresenter, InterstitialAdPresenter.Listener listener) {
    }
}
