// Stand-in for the Smaato SDK's UrlLauncher (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.deeplink;

import android.content.Context;

import java.lang.ref.WeakReference;

public interface UrlLauncher {
    void launchUrl(WeakReference<Context> context, Runnable onSuccess, Runnable onError);
}
