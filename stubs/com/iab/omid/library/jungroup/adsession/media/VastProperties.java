package com.iab.omid.library.jungroup.adsession.media;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the VAST properties of a loaded video ad.
 */
public final class VastProperties {
    public final boolean isSkippable;
    public final Float skipOffset;
    public final boolean isAutoPlay;
    public final Position position;

    /**
     * Public here; OMID builds these through static create methods.
     */
    public VastProperties(boolean isSkippable, Float skipOffset, boolean isAutoPlay, Position position) {
        this.isSkippable = isSkippable;
        this.skipOffset = skipOffset;
        this.isAutoPlay = isAutoPlay;
        this.position = position;
    }
}
