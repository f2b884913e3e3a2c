// Stand-in for the Smaato SDK's RichMediaWebView$c (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

public final class RichMediaWebView$c {
    public static int b;
}
