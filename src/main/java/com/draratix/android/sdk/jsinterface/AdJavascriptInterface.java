package com.draratix.android.sdk.jsinterface;

import android.webkit.JavascriptInterface;

import com.draratix.android.sdk.webview.WebViewMessageHandler;

/**
 * The AdJavascriptInterface is used as an interface for HTML advertisements to communicate
 * with the underlying SDK.
 */
public final class AdJavascriptInterface {
    /**
     * Every bridge method forwards to this handler as a message name plus an optional string
     * payload.
     */
    public final WebViewMessageHandler messageHandler;

    public AdJavascriptInterface(WebViewMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /**
     * @param context additional info, if any, provided by the creative
     */
    @JavascriptInterface
    public void abort(String context) {
        // The creative's context string is passed through as the payload, null included.
        messageHandler.handleMessage("abort", context);
    }

    @JavascriptInterface
    public void adDidComplete() {
        // Messages with no data carry a null payload.
        messageHandler.handleMessage("adDidComplete", null);
    }

    /**
     * Used by the html file to close itself.
     */
    @JavascriptInterface
    public void closeAd() {
        messageHandler.handleMessage("closeAd", null);
    }

    /**
     * Used by an html file to close the current om session.
     */
    @JavascriptInterface
    public void endOMSession() {
        messageHandler.handleMessage("endOMSession", null);
    }

    @JavascriptInterface
    public void pageReady() {
        messageHandler.handleMessage("pageReady", null);
    }

    @JavascriptInterface
    public void payoutComplete() {
        messageHandler.handleMessage("payoutComplete", null);
    }

    @JavascriptInterface
    public void presentDialog(String presentDialogJsonString) {
        // The raw JSON text is forwarded unparsed; the receiver has to handle malformed input.
        messageHandler.handleMessage("presentDialog", presentDialogJsonString);
    }

    @JavascriptInterface
    public void setClosable(boolean closable) {
        // The boolean travels as the text "true" or "false".
        messageHandler.handleMessage("setClosable", String.valueOf(closable));
    }

    @JavascriptInterface
    public void setRecoveryPostParameters(String params) {
        messageHandler.handleMessage("setRecoveryPostParameters", params);
    }

    @JavascriptInterface
    public void setTrampoline(String trampoline) {
        messageHandler.handleMessage("setTrampoline", trampoline);
    }

    @JavascriptInterface
    public void startOMSession(String sessionData) {
        messageHandler.handleMessage("startOMSession", sessionData);
    }

    @JavascriptInterface
    public void startWebtraffic(String webTrafficJsonString) {
        messageHandler.handleMessage("startWebtraffic", webTrafficJsonString);
    }
}
