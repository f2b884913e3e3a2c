package com.fyber.inneractive.sdk.external;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Fyber Marketplace's fullscreen controller: showing reports the impression, then the
 * dismissal on the main thread.
 */
public class InneractiveFullscreenUnitController extends InneractiveUnitController {

    private InneractiveFullscreenAdEventsListenerAdapter listener;

    public void setEventsListener(InneractiveFullscreenAdEventsListenerAdapter listener) {
        this.listener = listener;
    }

    public boolean isAvailable() {
        return available;
    }

    public void show(Activity activity) {
        available = false;
        InneractiveFullscreenAdEventsListenerAdapter shown = listener;
        if (shown == null) {
            return;
        }
        shown.onAdImpression(spot);
        // Shows nothing and dismisses at once; the real ad waits for the user to close it.
        new Handler(Looper.getMainLooper()).post(() -> shown.onAdDismissed(spot));
    }
}
