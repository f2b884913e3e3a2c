// Stand-in for the Smaato SDK's RichMediaAdContentView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.smaato.sdk.core.util.Whatever;

public class RichMediaAdContentView extends FrameLayout {
    public RichMediaAdContentView(Context context) {
        super(context);
    }

    public interface Callback {
    }

    public void showProgressIndicator(boolean flag) {
    }

    public static void f(RichMediaAdContentView richMediaAdContentView) {
    }

    public void destroy() {
    }

    public static void c(RichMediaAdContentView richMediaAdContentView, RichMediaAdContentView.Callback callback, Whatever whatever) {
    }

    public static void e(RichMediaAdContentView richMediaAdContentView, RichMediaWebView richMediaWebView, RichMediaAdContentView.Callback callback, String text) {
    }
}
