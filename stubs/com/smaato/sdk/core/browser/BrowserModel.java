// Stand-in for the Smaato SDK's BrowserModel (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public interface Callback {
        void onRenderProcessGone();
    }

    public Logger a;
    public CookieSync d;
    public WebView e;
    public String h;

    public interface CookieSync {
        void startSync();

        void stopSync();

        void forceCookieSync();
    }
}
