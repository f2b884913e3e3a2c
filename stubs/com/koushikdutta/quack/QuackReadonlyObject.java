package com.koushikdutta.quack;

/**
 * Stand-in for Quack's JavaScript object as written to: sets a property, true when set.
 */
public interface QuackReadonlyObject {
    boolean set(Object key, Object value);
}
