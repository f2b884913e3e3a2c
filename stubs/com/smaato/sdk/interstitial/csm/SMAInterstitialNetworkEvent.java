// Stand-in for the Smaato SDK's SMAInterstitialNetworkEvent (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

public class SMAInterstitialNetworkEvent {
    public void showAd() {
    }

    public void onDestroy() {
    }
}
