// Stand-in for the Smaato SDK's SmaatoSdkBase (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk;

public class SmaatoSdkBase {
    public static final class Builder {
        public static Object a() {
            return null;
        }
    }

    public static Object c() {
        return null;
    }

    public static Object g(SmaatoSdkBase smaatoSdkBase) {
        return null;
    }

    public static Object e() {
        return null;
    }

    public static Object f() {
        return null;
    }
}
