package com.draratix.android.sdk.fullscreen;

import com.draratix.android.sdk.bus.Event;

/**
 * Stand-in for the DraraTix SDK's full-screen ad presenter events.
 */
public class FullscreenEvent extends Event {
    public FullscreenEvent(String identifier) {
        super(identifier);
    }
}
