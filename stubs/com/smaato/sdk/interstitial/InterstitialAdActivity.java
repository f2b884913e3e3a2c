// Stand-in for the Smaato SDK's InterstitialAdActivity (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

import android.view.View;

public class InterstitialAdActivity {
    public static void handleClick(InterstitialAdActivity interstitialAdActivity, View view) {
    }

    public static void d(InterstitialAdActivity interstitialAdActivity, InterstitialEventsCache interstitialEventsCache) {
    }
}
