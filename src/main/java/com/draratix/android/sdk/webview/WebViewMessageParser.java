/*
 * Turns a message id and its data into a bus Event carrying that id.
 */
package com.draratix.android.sdk.webview;

import com.draratix.android.sdk.bus.Event;

/**
 * Stand-in for the DraraTix SDK's parser of web view presenter events: the event of the id.
 */
public final class WebViewMessageParser {
    public static Event parse(String id, String data) {
        return new Event(id);
    }
}
