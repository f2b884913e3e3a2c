// Stand-in for a callback class of the Smaato SDK's InterstitialCsmAdImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

/** A callback of InterstitialCsmAdImpl, bound to the InterstitialCsmAdImpl it was made for. */
public class InterstitialCsmAdImpl$a {
    public final InterstitialCsmAdImpl this$0;

    public InterstitialCsmAdImpl$a(InterstitialCsmAdImpl owner) {
        this.this$0 = owner;
    }
}
