package com.draratix.android.sdk.webview;

/**
 * Stand-in for the DraraTix SDK's handler of messages the ad's JavaScript posts.
 */
public interface WebViewMessageHandler {
    void handleMessage(String name, String data);
}
