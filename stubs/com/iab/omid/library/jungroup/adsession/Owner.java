package com.iab.omid.library.jungroup.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the owner of impression and media events.
 */
public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
