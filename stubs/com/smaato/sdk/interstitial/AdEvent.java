// Stand-in for the Smaato SDK's AdEvent (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial;

public class AdEvent {
    public enum Type {
        CLICK, ERROR;
    }

    public AdEvent(AdEvent.Type type, InterstitialError interstitialError) {
    }
}
