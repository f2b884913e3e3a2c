package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: its own inline (banner) ad adapter class, named to MoPub.
 */
public class MoPubInline {
}
