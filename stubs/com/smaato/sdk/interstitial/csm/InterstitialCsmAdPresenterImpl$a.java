// Stand-in for a callback class of the Smaato SDK's InterstitialCsmAdPresenterImpl (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.interstitial.csm;

/** A callback of InterstitialCsmAdPresenterImpl, bound to the InterstitialCsmAdPresenterImpl it was made for. */
public class InterstitialCsmAdPresenterImpl$a {
    public final InterstitialCsmAdPresenterImpl this$0;

    public InterstitialCsmAdPresenterImpl$a(InterstitialCsmAdPresenterImpl owner) {
        this.this$0 = owner;
    }
}
