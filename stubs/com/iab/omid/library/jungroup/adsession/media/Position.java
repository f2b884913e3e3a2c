package com.iab.omid.library.jungroup.adsession.media;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): where a video ad plays.
 */
public enum Position {
    /**
     * Only one of the SDK's four positions.
     */
    STANDALONE
}
