/*
 * The int and String setters pass the key to the instance's Object-keyed set, so its
 * implementation alone decides the outcome. The Object-keyed default refuses every write by
 * throwing.
 */
package com.koushikdutta.quack;

// Default behaviour for QuackReadonlyObject property setters.
final public class q_2 {

    public static boolean a(QuackReadonlyObject instance,
                            int key,
                            Object value) {
        // The int key is boxed to Integer; for example, key 3 becomes Integer 3 in the general
        // setter.
        return instance.set(Integer.valueOf(key), value);
    }

    public static boolean b(QuackReadonlyObject instance,
                            Object key,
                            Object value) {
        // Throws for every key and value, so unless the instance replaces its Object-keyed set,
        // the int and String routes end here too.
        throw new UnsupportedOperationException("can not set property on a JavaObject");
    }

    public static boolean c(QuackReadonlyObject instance,
                            String key,
                            Object value) {
        // The cast makes the compiler choose the Object-key set overload instead of a String-key
        // one.
        return instance.set((Object) key, value);
    }
}
