package com.koushikdutta.quack;

import java.lang.reflect.Method;

/**
 * Stand-in for Quack's wrapper of a Java object: looks up the object's methods by name.
 */
public final class JavaObject {
    public static Object b(JavaObject javaObject, Class clazz, String name) {
        return d(clazz.getMethods(), name);
    }

    public static Object c(JavaObject javaObject, Class clazz, String name) {
        return d(clazz.getMethods(), name);
    }

    public static Object d(Method[] methods, String name) {
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        return null;
    }

    public static Object e(Method[] methods, String name) {
        return d(methods, name);
    }
}
