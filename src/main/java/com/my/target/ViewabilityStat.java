/*
 * Fixes the MrcStat name to viewabilityStat and passes on the URL, duration and type. The
 * threshold stays a public field, while the range is read through getters.
 */
package com.my.target;

import androidx.annotation.NonNull;

/**
 * A viewability statistic: sent once the view is at least visibilityThreshold visible for its
 * duration, within the playback range from rangeStart to rangeEnd (0: to the end).
 */
public class ViewabilityStat extends MrcStat {
    public final double visibilityThreshold;
    private final int rangeStart;
    private final int rangeEnd;

    /**
     * Nothing here checks the threshold or the range; they are stored as passed.
     */
    public ViewabilityStat(@NonNull String url, float duration, double visibilityThreshold, int rangeStart, int rangeEnd, int type) {
        super("viewabilityStat", url, duration, type, false);
        this.visibilityThreshold = visibilityThreshold;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    public int getRangeStart() {
        return rangeStart;
    }

    public int getRangeEnd() {
        return rangeEnd;
    }
}
