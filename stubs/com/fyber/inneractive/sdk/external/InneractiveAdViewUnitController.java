package com.fyber.inneractive.sdk.external;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Fyber Marketplace's banner controller: binding places the ad's view and reports the impression. */
public class InneractiveAdViewUnitController extends InneractiveUnitController {

    private InneractiveAdViewEventsListenerAdapter listener;

    public void setEventsListener(InneractiveAdViewEventsListenerAdapter listener) {
        this.listener = listener;
    }

    public void bindView(ViewGroup container) {
        // Adds a blank View where the real controller renders the ad.
        container.addView(new View(container.getContext()));
        if (listener != null) {
            listener.onAdImpression(spot);
        }
    }
}
