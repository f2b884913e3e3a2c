// Stand-in for the Smaato SDK's RichMediaWebViewFactory (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.mraid;

import android.content.Context;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public interface RichMediaWebViewFactory {
    RichMediaWebView create(Context context);
}
