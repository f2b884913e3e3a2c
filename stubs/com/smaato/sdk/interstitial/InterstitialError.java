// Stand-in for the Smaato SDK's InterstitialError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    INTERNAL_ERROR;
}
