// Stand-in for the Smaato SDK's BaseWebViewClient (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }

    public static void a(String text, BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
    }

    public static void e(WebResourceError webResourceError, WebResourceRequest webResourceRequest, BaseWebViewClient.WebViewClientCallback webViewClientCallback) {
    }
}
