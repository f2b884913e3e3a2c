package com.draratix.android.sdk.banner;

import com.draratix.android.sdk.bus.Event;

/**
 * Stand-in for the DraraTix SDK's banner presenter events.
 */
public class BannerEvent extends Event {
    public BannerEvent(String identifier) {
        super(identifier);
    }
}
