// Stand-in for the Smaato SDK's ProcessLifecycleOwner (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.lifecycle;

import android.os.Handler;

public class ProcessLifecycleOwner {
    public interface Listener {
        void onLastActivityStopped();

        void onFirstActivityStarted();
    }

    public static void c(ProcessLifecycleOwner processLifecycleOwner, Handler handler) {
    }
}
