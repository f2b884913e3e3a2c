package com.my.tracker.obfuscated;

/**
 * Stand-in for myTracker's session counter.
 */
public interface Counter {
    void increment();
}
