// Stand-in for the Smaato SDK's NativeAdRequest (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

public class NativeAdRequest {
    public String adSpaceId() {
        return null;
    }

    public boolean shouldFetchPrivacy() {
        return false;
    }

    public boolean shouldReturnUrlsForImageAssets() {
        return false;
    }
}
