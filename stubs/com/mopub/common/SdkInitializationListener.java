package com.mopub.common;

/**
 * Stand-in for the MoPub SDK: told when the SDK has initialised.
 */
public interface SdkInitializationListener {
    void onInitializationFinished();
}
