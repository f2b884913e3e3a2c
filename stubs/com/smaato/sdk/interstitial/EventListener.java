// Stand-in for the Smaato SDK's EventListener (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

public interface EventListener {
    void onAdImpression(InterstitialAd interstitialAd);

    void onAdClosed(InterstitialAd interstitialAd);
}
