package com.my.tracker.obfuscated;

/**
 * Stand-in for myTracker's time unit helper.
 */
public final class TimeUtils {
    public static long secondsToMillis(long seconds) {
        return seconds * 1000L;
    }

    public static long millisToSeconds(long millis) {
        return millis / 1000L;
    }
}
