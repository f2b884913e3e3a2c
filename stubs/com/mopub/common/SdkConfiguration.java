package com.mopub.common;

/**
 * Stand-in for the MoPub SDK: the settings the SDK is initialised with.
 */
public class SdkConfiguration {
    public static class Builder {
    }
}
