/*
 * Bridges a RichMediaWebView's load outcome to a Flow Emitter. Success emits the web view itself,
 * and failure emits an IOException carrying a fixed message.
 */
package app.richmedia.wiring;

import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebViewCallbackAdapter;

import java.io.IOException;

public final class WebViewLoadCallback extends RichMediaWebViewCallbackAdapter {

    public final RichMediaWebView webView;
    public final Emitter emitter;

    public WebViewLoadCallback(WebViewLoader webViewLoader, RichMediaWebView richMediaWebView, Emitter emitter) {
        this.webView = richMediaWebView;
        this.emitter = emitter;
    }

    @Override
    public void onError() {
        // Both outcomes clear the web view's callback before emitting, so after the first outcome
        // this object is no longer attached to that web view.
        this.webView.setCallback(null);
        this.emitter.onError(new IOException("Failed to render HTML into the WebView"));
    }

    @Override
    public void onWebViewLoaded() {
        this.webView.setCallback(null);
        // The emitted value is the same web view instance this callback was built with, that is,
        // the one WebViewLoader created and loaded.
        this.emitter.onNext(this.webView);
    }
}
