// Stand-in for the Smaato SDK's NativeAdError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

public enum NativeAdError {
    NO_AD_AVAILABLE;
}
