package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: why an ad failed.
 */
public enum MoPubErrorCode {
    NETWORK_TIMEOUT, FULLSCREEN_LOAD_ERROR, FULLSCREEN_SHOW_ERROR, EXPIRED
}
