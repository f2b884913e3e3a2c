// Stand-in for the Smaato SDK's OrientationChangeWatcher (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.util.Whatever;

public interface OrientationChangeWatcher {
    interface Listener {
        void onOrientationChange();
    }

    static void a(OrientationChangeWatcher orientationChangeWatcher, Whatever whatever) {
    }
}
