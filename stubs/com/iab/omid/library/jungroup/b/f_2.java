package com.iab.omid.library.jungroup.b;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the publisher of session events to the measurement script of a web view (shrunk name).
 * The stand-in has no measurement script, so it only keeps the last event name.
 */
public final class f_2 {
    public static final f_2 a = new f_2();
    public String lastEvent;

    public void a(WebView webView, String event) {
        lastEvent = event;
    }

    public void a(WebView webView, String event, JSONObject data) {
        lastEvent = event;
    }
}
