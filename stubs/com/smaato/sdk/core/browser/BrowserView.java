// Stand-in for the Smaato SDK's BrowserView (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.browser;

import android.content.Intent;

public class BrowserView {
    public void redirectToExternalApp(Intent intent) {
    }

    public void closeBrowser() {
    }

    public void launchExternalBrowser(Intent intent) {
    }
}
