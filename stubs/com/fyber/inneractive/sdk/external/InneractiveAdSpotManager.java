package com.fyber.inneractive.sdk.external;

/** Stand-in for Fyber Marketplace's spot manager: hands out new spots. */
public final class InneractiveAdSpotManager {

    private static final InneractiveAdSpotManager INSTANCE = new InneractiveAdSpotManager();

    public static InneractiveAdSpotManager get() {
        return INSTANCE;
    }

    public InneractiveAdSpot createSpot() {
        return new InneractiveAdSpot();
    }
}
