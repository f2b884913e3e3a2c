// Stand-in for the Smaato SDK's VisibilityTrackerCreator (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.tracker;

import android.view.View;

public class VisibilityTrackerCreator {
    /**
     * Returns null in this stub; the SDK returns a tracker for the given view.
     */
    public VisibilityTracker createTracker(View view, VisibilityTrackerListener listener) {
        return null;
    }
}
