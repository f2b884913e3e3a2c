/*
 * Cancellation hook for a WebView load. It posts to the view's own thread a stop of the current
 * load and the installation of a fresh default WebViewClient. Replacing the client detaches the
 * previous one, so its callbacks no longer reach the cancelled emitter.
 */
package webview;

import android.webkit.WebView;

import io.reactivex.functions.Cancellable;
import android.webkit.WebViewClient;

public final class WebViewCanceller implements Cancellable
{
    public final WebView webView;

    public WebViewCanceller(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void cancel() {
        final WebView webView = this.webView;
        webView.post(() -> {
            webView.stopLoading();
            webView.setWebViewClient(new WebViewClient());
        });
    }

}
