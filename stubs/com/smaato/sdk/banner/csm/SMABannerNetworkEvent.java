// Stand-in for the Smaato SDK's SMABannerNetworkEvent (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.csm;

public class SMABannerNetworkEvent {
    public void onDestroy() {
    }
}
