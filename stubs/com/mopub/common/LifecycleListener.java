package com.mopub.common;

/**
 * Stand-in for the MoPub SDK: a network's listener of the host activity's lifecycle.
 */
public interface LifecycleListener {
}
