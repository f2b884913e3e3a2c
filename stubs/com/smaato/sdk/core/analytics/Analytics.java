// Stand-in for the Smaato SDK's Analytics (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

public class Analytics {
    public NativeViewabilityTracker getNativeDisplayTracker() {
        return null;
    }
}
