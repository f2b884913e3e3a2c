package com.my.tracker.obfuscated;

/**
 * Stand-in for myTracker's session tracker as ActivityHandler drives it.
 */
public interface SessionTracker {
    void onNewSession();

    void flush();
}
