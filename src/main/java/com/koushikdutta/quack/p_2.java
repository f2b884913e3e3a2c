/*
 * The static helpers take the instance as their first argument. Calls and invocations throw,
 * property lookup yields null, setting reports false, and the has-check is built on get.
 */
package com.koushikdutta.quack;

// Default behaviour for QuackObject operations.
final public class p_2 {

    public static Object a(QuackObject instance,
                           Object key,
                           Object... args) {
        throw new UnsupportedOperationException();
    }

    public static Object b(QuackObject instance, Object... args) {
        throw new UnsupportedOperationException();
    }

    public static boolean d(QuackObject instance, Object arg) {
        // A key counts as present only if get returns non-null, so a key stored with a null value
        // reads as absent.
        return instance.get(arg) != null;
    }

    /**
     * Every lookup returns null, so with this default d always answers false.
     */
    public static Object c(QuackObject instance, Object arg) { return null; }

    public static boolean e(QuackObject instance, Object key, Object value) {
        return false;
    }
}
