package com.iab.omid.library.jungroup.adsession;

/**
 * Stand-in for the IAB Open Measurement SDK (DraraTix partner build): the purpose of a friendly obstruction.
 */
public enum FriendlyObstructionPurpose {
}
