package com.iab.omid.library.jungroup.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the type of creative.
 */
public enum CreativeType {
    /**
     * Omits the SDK's HTML and native display types.
     */
    VIDEO, DEFINED_BY_JAVASCRIPT
}
