// Stand-in for a callback class of the Smaato SDK's RichMediaWebView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

/** A callback of RichMediaWebView, bound to the view it was made for. */
public class RichMediaWebView$b {
    public final RichMediaWebView this$0;

    public RichMediaWebView$b(RichMediaWebView owner) {
        this.this$0 = owner;
    }
}
