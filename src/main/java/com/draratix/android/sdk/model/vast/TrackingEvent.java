/*
 * Immutable tracking entry pairing a URL and an event string with an offset in milliseconds;
 * defaults flow through the mask constructor into the three-argument one.
 */
package com.draratix.android.sdk.model.vast;

public final class TrackingEvent {
    public final String url;
    public final String event;
    public final long offsetMillis;

    public TrackingEvent() {
        // Mask 7 yields url "", event "" and offsetMillis 0.
        this(null, null, 0L, 7);
    }

    public TrackingEvent(String url, String event, long offsetMillis) {
        this.url = url;
        this.event = event;
        this.offsetMillis = offsetMillis;
    }

    // Each set bit of defaultsMask selects the default value for the matching parameter
    public TrackingEvent(String url, String event, long offsetMillis, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? "" : null, (defaultsMask & 2) == 0 ? null : "", (defaultsMask & 4) != 0 ? 0L : offsetMillis);
    }
}
