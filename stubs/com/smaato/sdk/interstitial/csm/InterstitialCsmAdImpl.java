// Stand-in for the Smaato SDK's InterstitialCsmAdImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.interstitial.InterstitialEventsCache;

public class InterstitialCsmAdImpl {
    public InterstitialEventsCache interstitialEventsCache;
    public String listenerKey;
}
