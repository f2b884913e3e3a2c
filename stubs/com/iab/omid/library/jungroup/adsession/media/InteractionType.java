package com.iab.omid.library.jungroup.adsession.media;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): a user interaction with the ad.
 */
public enum InteractionType {
    /**
     * The SDK also has INVITATION_ACCEPTED.
     */
    CLICK
}
