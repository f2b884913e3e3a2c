package com.mopub.common;

/**
 * Stand-in for the MoPub SDK: argument checks.
 */
public final class Preconditions {
    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Object can not be null.");
        }
    }
}
