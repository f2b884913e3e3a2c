package com.koushikdutta.quack;

/**
 * Stand-in for Quack's coercion of a value to a Java type.
 */
public interface QuackCoercion {
    Object coerce(Class javaType, Object arg);
}
