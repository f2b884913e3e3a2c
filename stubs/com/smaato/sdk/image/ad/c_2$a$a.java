// Stand-in for a callback class of the Smaato SDK's image interstitial presenter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.image.ad;

/** A callback nested in a callback of c_2. */
public class c_2$a$a {
    public final c_2$a this$1;

    public c_2$a$a(c_2$a owner) {
        this.this$1 = owner;
    }
}
