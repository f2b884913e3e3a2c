package com.koushikdutta.quack;

/**
 * Stand-in for Quack's JavaScript object: reads a property.
 */
public interface QuackObject {
    Object get(Object key);
}
