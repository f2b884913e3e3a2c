package com.draratix.android.sdk.jsinterface;

import android.webkit.JavascriptInterface;

import com.draratix.android.sdk.webview.WebViewMessageHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Exposes navigation calls to web content, each forwarded to the handler as a named message.
 */
public final class NavigationJavascriptInterface {
    public final WebViewMessageHandler messageHandler;

    /**
     * Used for setting what device orientations that will be used during an ad.
     *
     * @param allowOrientationChange whether the ad can request orientation changes
     * @param forceOrientation the orientation to force
     */
    @JavascriptInterface
    public final void setOrientationProperties(boolean allowOrientationChange, String forceOrientation) {
        // The two properties are sent as a JSON object whose values are strings, e.g.
        // {"allowOrientationChange":"true","forceOrientationChange":"portrait"}.
        Map<String, String> resultJson = new LinkedHashMap<>();
        resultJson.put("allowOrientationChange", String.valueOf(allowOrientationChange));
        // The key is forceOrientationChange although the parameter is forceOrientation; receivers
        // read this key.
        resultJson.put("forceOrientationChange", forceOrientation);
        messageHandler.handleMessage(
                "setOrientationProperties",
                new JSONObject(resultJson).toString()
        );
    }

    public NavigationJavascriptInterface(WebViewMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    @JavascriptInterface
    public final void close() {
        messageHandler.handleMessage("close", null);
    }

    /**
     * Used for contextually defined params to create a calendar event
     */
    @JavascriptInterface
    public final void createCalendarEvent(String params) {
        messageHandler.handleMessage("createCalendarEvent", params);
    }

    /**
     * @param url is the url of the content to open
     */
    @JavascriptInterface
    public final void open(String url) {
        // The url is forwarded as given, without checks.
        messageHandler.handleMessage("open", url);
    }

    /**
     * @param url is the url of the video to play
     */
    @JavascriptInterface
    public final void playVideo(String url) {
        messageHandler.handleMessage("playVideo", url);
    }

    /**
     * Used to store an image as a picture
     *
     * @param uri of the image to store
     */
    @JavascriptInterface
    public final void storePicture(String uri) {
        messageHandler.handleMessage("storePicture", uri);
    }

    /**
     * Used for setting whether a custom close button is used or not
     *
     * @param use to enable/disable a custom close button
     */
    @JavascriptInterface
    public final void useCustomClose(boolean use) {
        // Sent as the text "true" or "false".
        messageHandler.handleMessage("useCustomClose", String.valueOf(use));
    }
}
