// Stand-in for the Smaato SDK's SMARewardedNetworkEvent (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.rewarded.csm;

public class SMARewardedNetworkEvent {
    public void showAd() {
    }

    public void onDestroy() {
    }
}
