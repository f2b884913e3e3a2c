/*
 * Hands every webview-topic message unchanged to WebViewMessageParser.parse, adding no key checks,
 * fallback order or exception handling of its own, unlike the other parsers.
 */
package com.draratix.android.sdk.bus;

import com.draratix.android.sdk.webview.WebViewMessageParser;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WebViewEventParser extends Lambda<Event> implements Function2<String, String, Event> {
    public static final WebViewEventParser INSTANCE = new WebViewEventParser();

    @Override
    public Event invoke(String id, String data) {
        return WebViewMessageParser.parse(id, data);
    }

    public WebViewEventParser() {
        super(2);
    }
}
