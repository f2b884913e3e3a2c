// Stand-in for a callback class of the Smaato SDK's b_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.ad;

/** A callback of b_2, bound to the b_2 it was made for. */
public class b_2$a {
    public final b_2 this$0;

    public b_2$a(b_2 owner) {
        this.this$0 = owner;
    }
}
