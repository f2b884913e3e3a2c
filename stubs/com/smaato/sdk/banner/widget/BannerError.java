// Stand-in for the Smaato SDK's BannerError (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.widget;

public enum BannerError {
    /**
     * Only one value here; the Smaato SDK's BannerError also has NO_AD_AVAILABLE and
     * NETWORK_ERROR, among others.
     */
    AD_UNLOADED;
}
