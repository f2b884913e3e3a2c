package com.mopub.common;

/**
 * Stand-in for the MoPub SDK: the format of an ad unit.
 */
public enum AdFormat {
}
