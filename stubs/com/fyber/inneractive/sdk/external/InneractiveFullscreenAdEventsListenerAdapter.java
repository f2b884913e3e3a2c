package com.fyber.inneractive.sdk.external;

/** Stand-in for Fyber Marketplace's fullscreen events listener, with empty defaults. */
public abstract class InneractiveFullscreenAdEventsListenerAdapter {

    public void onAdImpression(InneractiveAdSpot spot) {
    }

    public void onAdClicked(InneractiveAdSpot spot) {
    }

    public void onAdDismissed(InneractiveAdSpot spot) {
    }

    public void onAdEnteredErrorState(InneractiveAdSpot spot, InneractiveUnitController.AdDisplayError error) {
    }
}
