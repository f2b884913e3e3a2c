package com.iab.omid.library.jungroup.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): when an impression counts.
 */
public enum ImpressionType {
    /**
     * Only two of the SDK's impression types.
     */
    BEGIN_TO_RENDER, DEFINED_BY_JAVASCRIPT
}
