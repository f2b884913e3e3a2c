package com.draratix.android.sdk.placement;

/** Stand-in for the bundled ad SDK's placement (an ad slot); nothing of it is called. */
public class Placement {
}
