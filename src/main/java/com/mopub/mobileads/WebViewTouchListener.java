/*
 * Forwards each touch on a view to the web view's l field and consumes only move events.
 */
package com.mopub.mobileads;

import android.view.MotionEvent;
import android.view.View;

public class WebViewTouchListener implements View.OnTouchListener {
    public final BaseHtmlWebView webView;

    public WebViewTouchListener(final BaseHtmlWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent motionEvent) {
        webView.l.onTouchEvent(motionEvent);
        // Returning true for ACTION_MOVE keeps moves from the view's own onTouchEvent, while downs
        // and ups still reach it.
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
