// Stand-in for the Smaato SDK's NativeViewabilityTracker (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.analytics;

import android.view.View;

import java.util.Map;

public interface NativeViewabilityTracker {
    void registerAdView(View view, Map map);

    void startTracking();

    void trackLoaded();

    void trackImpression();
}
