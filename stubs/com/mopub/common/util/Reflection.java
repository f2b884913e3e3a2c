package com.mopub.common.util;

/**
 * Stand-in for the MoPub SDK: loads and creates classes by name.
 */
public class Reflection {
    public static boolean classFound(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static <T> T instantiateClassWithConstructor(String className, Class<? extends T> superclass,
            Class[] argumentClasses, Object[] arguments) throws Exception {
        // Unlike MoPub's helper, which makes the constructor accessible first, this calls it as
        // declared, so a private constructor throws IllegalAccessException.
        return Class.forName(className).asSubclass(superclass).getDeclaredConstructor(argumentClasses).newInstance(arguments);
    }

    public static <T> T instantiateClassWithEmptyConstructor(String className, Class<? extends T> superclass)
            throws Exception {
        return Class.forName(className).asSubclass(superclass).getDeclaredConstructor().newInstance();
    }
}
