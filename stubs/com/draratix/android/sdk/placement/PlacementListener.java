package com.draratix.android.sdk.placement;

/** Stand-in for the bundled ad SDK's placement listener; nothing of it is called. */
public interface PlacementListener {
}
