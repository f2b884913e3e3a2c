/*
 * Immutable linear creative timing plus its tracking and click lists; the no-argument constructor
 * goes through the mask constructor, which builds default values and passes them to the
 * five-argument constructor that assigns the fields.
 */
package com.draratix.android.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public final class LinearCreative {
    public final long offsetMillis;
    public final long durationMillis;
    public final List<TrackingEvent> trackings;
    public final List<VideoClick> videoClicks;

    public LinearCreative() {
        // Mask 31 is 1+2+4+8+16, so every parameter takes its default: offset and duration 0, a
        // MediaFile built with mask 15, and two new empty ArrayLists.
        this(0L, 0L, null, null, null, 31);
    }

    public LinearCreative(long offsetMillis, long durationMillis, MediaFile mediaFile, List<TrackingEvent> trackings, List<VideoClick> videoClicks) {
        this.offsetMillis = offsetMillis;
        this.durationMillis = durationMillis;
        this.trackings = trackings;
        this.videoClicks = videoClicks;
    }

    // Each set bit of defaultsMask selects the default value for the matching parameter
    public LinearCreative(long offsetMillis, long durationMillis, MediaFile mediaFile, List<TrackingEvent> trackings, List<VideoClick> videoClicks, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? 0L : offsetMillis, (defaultsMask & 2) == 0 ? durationMillis : 0L, (defaultsMask & 4) != 0 ? new MediaFile(null, null, 0L, 0L, 15) : null,
                (defaultsMask & 8) != 0 ? new ArrayList<>() : null, (defaultsMask & 0x10) != 0 ? new ArrayList<>() : null);
    }
}
