// Stand-in for the Smaato SDK's StandardTimer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

public interface StandardTimer {
    static void a(StandardTimer standardTimer, Handler handler, Runnable runnable) {
    }
}
