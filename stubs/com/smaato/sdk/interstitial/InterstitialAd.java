// Stand-in for the Smaato SDK's InterstitialAd (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

public class InterstitialAd {
}
