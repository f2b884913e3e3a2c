package com.koushikdutta.quack;

/**
 * Stand-in for Quack's memoized computation.
 */
public interface MemoizeFunc {
    Object process();
}
