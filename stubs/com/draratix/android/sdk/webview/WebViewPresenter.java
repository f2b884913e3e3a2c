package com.draratix.android.sdk.webview;

/**
 * Stand-in for the DraraTix SDK's web view presenter: handles a message for the web view.
 */
public interface WebViewPresenter {
    void handleMessage(String message);
}
