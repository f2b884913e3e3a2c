// Stand-in for the Smaato SDK's WebViewHelperUtil (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public class WebViewHelperUtil {
    /**
     * Does nothing in this stub; the SDK resets and destroys the given WebView.
     */
    public static void resetAndDestroyWebViewSafely(WebView webView) {
    }
}
