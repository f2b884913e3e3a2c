package com.mopub.common.privacy;

/**
 * Stand-in for the MoPub SDK: the user's consent state.
 */
public enum ConsentStatus {
    UNKNOWN, EXPLICIT_YES, EXPLICIT_NO
}
