// Stand-in for the Smaato SDK's InterstitialRequestError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public InterstitialError getInterstitialError() {
        return null;
    }
}
