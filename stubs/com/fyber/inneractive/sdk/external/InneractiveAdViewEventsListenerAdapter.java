package com.fyber.inneractive.sdk.external;

/** Stand-in for Fyber Marketplace's banner events listener, with empty defaults. */
public abstract class InneractiveAdViewEventsListenerAdapter {

    public void onAdImpression(InneractiveAdSpot spot) {
    }

    public void onAdClicked(InneractiveAdSpot spot) {
    }
}
