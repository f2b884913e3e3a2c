// Stand-in for the Smaato SDK's a_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.log.Logger;

/** The in-app browser's presenter. */
public class a_2 {
    public Logger a;
    public BrowserModel b;
    public LinkResolver d;
    public ClipboardManager e;
    public BrowserView f;
}
