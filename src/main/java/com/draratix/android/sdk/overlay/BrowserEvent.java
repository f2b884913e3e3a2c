package com.draratix.android.sdk.overlay;

import com.draratix.android.sdk.bus.Event;

/**
 * Stand-in for the DraraTix SDK's browser overlay presenter events.
 */
public class BrowserEvent extends Event {
    public BrowserEvent(String identifier) {
        super(identifier);
    }
}
