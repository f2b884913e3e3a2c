// Stand-in for the Smaato SDK's InterstitialAdLoaderPlugin (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.ad;

import com.smaato.sdk.core.ad.AdFormat;

public interface InterstitialAdLoaderPlugin {
    static boolean a(InterstitialAdLoaderPlugin interstitialAdLoaderPlugin, AdFormat adFormat) {
        return false;
    }
}
