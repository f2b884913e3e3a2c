/*
 * Turns loading campaignUrl in the container's WebView into an RxJava Observable of strings.
 * Subscribing installs a CachingWebViewClient that receives the emitter, registers
 * WebViewCanceller as cleanup, and then starts the load. A missing WebView, or any exception
 * during setup, goes to onError instead of escaping subscribe.
 */
package webview;

import android.webkit.WebView;

import log.WebViewLog;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class WebViewLoader implements ObservableOnSubscribe<String>
{
    public final WebPageCache owner;
    public final String campaignUrl;

    public WebViewLoader(WebPageCache webViewContainer, String string) {
        this.owner = webViewContainer;
        this.campaignUrl = string;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> adEmitter) {
        ObservableEmitter<String> emitter = adEmitter;
        WebPageCache container = this.owner;
        String campaignUrl = this.campaignUrl;
        try {
            WebView webView = container.webView;
            if (webView == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The client and the cancellable are set before loadUrl, so every callback from this
            // load has a handler and disposal during the load can replace the client.
            webView.setWebViewClient(new CachingWebViewClient(campaignUrl, emitter));
            emitter.setCancellable(new WebViewCanceller(webView));
            WebViewLog.INSTANCE.getClass();
            // WebView calls must happen on the view's thread; subscribing on another thread makes
            // this throw, and the emitter receives the exception through onError.
            webView.loadUrl(campaignUrl);
        }
        catch (Exception exc) {
            emitter.onError(exc);
        }
    }

}
