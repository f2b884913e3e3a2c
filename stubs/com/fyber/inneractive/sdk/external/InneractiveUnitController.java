package com.fyber.inneractive.sdk.external;

/** Stand-in for Fyber Marketplace's unit controller: shows what its spot loaded. */
public abstract class InneractiveUnitController {

    InneractiveAdSpot spot;

    boolean available;

    public void destroy() {
        available = false;
    }

    /** Stand-in for the error a unit reports when its ad cannot be displayed. */
    public static class AdDisplayError extends Exception {
    }
}
