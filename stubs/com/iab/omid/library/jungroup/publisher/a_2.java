package com.iab.omid.library.jungroup.publisher;

import android.webkit.WebView;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the session's event publisher (shrunk name): its web view (c), its ad state (d) and the
 * time of that state (e).
 */
public class a_2 {
    private WebView webView;
    public a_3 d = a_3.AD_STATE_IDLE;
    public long e;

    public a_2(WebView webView) {
        this.webView = webView;
    }

    public WebView c() {
        return webView;
    }

    /** Releases the web view. */
    public void b() {
        webView = null;
    }

    /** The ad states. */
    public enum a_3 {
        AD_STATE_IDLE
    }
}
