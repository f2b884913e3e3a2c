package com.iab.omid.library.jungroup.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the kind of session context.
 */
public enum AdSessionContextType {
    NATIVE, HTML
}
