package com.koushikdutta.quack;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Quack's JavaScript context. It runs no JavaScript: the global object is a map, and
 * a script that names a global evaluates to its value. The static methods are the coercions of
 * Java values to a Java type: numbers to the asked number type, enums to their names.
 */
public final class QuackContext {
    private final Map<Object, Object> globals = new HashMap<>();
    private final QuackReadonlyObject globalObject = (key, value) -> {
        globals.put(key, value);
        return true;
    };

    public static QuackContext create() {
        return new QuackContext();
    }

    public QuackReadonlyObject getGlobalObject() {
        return globalObject;
    }

    /**
     * Unlike Quack, which runs the script in its JavaScript engine, this stub trims the text and
     * looks it up as a key the global object's set stored, so "  x " gives the value set under "x"
     * and any other script gives null.
     */
    public Object evaluate(String script) {
        return globals.get(script.trim());
    }

    public void runPostInvocation() {
    }

    public void close() {
        globals.clear();
    }

    private static Object coerceValue(Class javaType, Object arg) {
        if (arg instanceof Number) {
            Number number = (Number) arg;
            if (javaType == Integer.class || javaType == int.class) return number.intValue();
            if (javaType == Long.class || javaType == long.class) return number.longValue();
            if (javaType == Double.class || javaType == double.class) return number.doubleValue();
            if (javaType == Float.class || javaType == float.class) return number.floatValue();
            if (javaType == Short.class || javaType == short.class) return number.shortValue();
            if (javaType == Byte.class || javaType == byte.class) return number.byteValue();
        }
        if (arg instanceof Enum && javaType == String.class) {
            return ((Enum) arg).name();
        }
        return arg;
    }

    public static Object A(Class javaType, Short arg) { return coerceValue(javaType, arg); }
    public static Object B(Class javaType, Long arg) { return coerceValue(javaType, arg); }
    public static Object E(Class javaType, Enum arg) { return coerceValue(javaType, arg); }
    public static Object H(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object I(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object a(Class javaType, Float arg) { return coerceValue(javaType, arg); }
    public static Object i(Class javaType, Byte arg) { return coerceValue(javaType, arg); }
    public static Object j(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object k(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object m(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object n(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object q(Class javaType, Short arg) { return coerceValue(javaType, arg); }
    public static Object s(Class javaType, Object arg) { return coerceValue(javaType, arg); }
    public static Object t(Class javaType, Object arg) { return coerceValue(javaType, arg); }
}
