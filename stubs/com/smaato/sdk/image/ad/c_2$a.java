// Stand-in for a callback class of the Smaato SDK's image interstitial presenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

/** A callback of c_2, bound to the c_2 it was made for. */
public class c_2$a {
    public final c_2 this$0;

    public c_2$a(c_2 owner) {
        this.this$0 = owner;
    }
}
