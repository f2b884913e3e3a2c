package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK: its own fullscreen ad adapter class, named to MoPub.
 */
public class MoPubFullscreen {
}
