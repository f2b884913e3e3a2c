package com.my.tracker.obfuscated;

/**
 * Stand-in for myTracker's session settings (periods in seconds).
 */
public interface SessionConfig {
    int getBufferingPeriod();

    int getSessionTimeout();

    boolean isSessionTrackingEnabled();
}
