// Stand-in for the Smaato SDK's LinkResolver (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.deeplink;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class LinkResolver {
    public static void d(Intent intent, WeakReference weakReference, Runnable runnable1, Runnable runnable2) {
    }

    public static void c(String text, Runnable runnable, Context context) {
    }

    public Intent getExternalBrowserIntent(String url) {
        return null;
    }

    public Intent getExternalBrowserAppInstallIntent(String url) {
        return null;
    }
}
