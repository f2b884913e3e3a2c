// Stand-in for a callback class of the Smaato SDK's a_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.browser;

/** A callback of a_2, bound to the a_2 it was made for. */
public class a_2$a {
    public final a_2 this$0;

    public a_2$a(a_2 owner) {
        this.this$0 = owner;
    }
}
