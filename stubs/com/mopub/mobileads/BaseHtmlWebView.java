package com.mopub.mobileads;

import android.content.Context;
import android.view.GestureDetector;
import android.webkit.WebView;

/**
 * Stand-in for the MoPub SDK: the web view of HTML ads; l detects the user's gestures on it (shrunk name).
 */
public class BaseHtmlWebView extends WebView {
    public final GestureDetector l;

    public BaseHtmlWebView(Context context) {
        super(context);
        l = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }
}
