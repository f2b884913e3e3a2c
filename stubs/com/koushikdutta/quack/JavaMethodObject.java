package com.koushikdutta.quack;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for Quack's wrapper of overloaded Java methods: collects the overloads.
 */
public final class JavaMethodObject {
    public static Object a(JavaMethodObject methodObject, Method[] methods, ArrayList list) {
        Collections.addAll(list, methods);
        return list;
    }
}
