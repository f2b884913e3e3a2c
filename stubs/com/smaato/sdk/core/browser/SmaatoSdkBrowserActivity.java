// Stand-in for the Smaato SDK's SmaatoSdkBrowserActivity (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.browser;

import android.view.View;
import android.widget.ProgressBar;

public class SmaatoSdkBrowserActivity {
    public static void f(boolean flag, View view) {
    }

    public static void h(ProgressBar progressBar) {
    }

    public static void i(ProgressBar progressBar) {
    }

    public static void b(SmaatoSdkBrowserActivity smaatoSdkBrowserActivity, Object value) {
    }
}
