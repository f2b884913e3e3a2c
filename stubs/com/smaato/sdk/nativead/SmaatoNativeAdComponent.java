// Stand-in for the Smaato SDK's SmaatoNativeAdComponent (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

public class SmaatoNativeAdComponent {
    public static final class Builder {
        public static Object b() {
            return null;
        }
    }

    public static Object a() {
        return null;
    }

    public static Object k() {
        return null;
    }

    public static Object j(SmaatoNativeAdComponent smaatoNativeAdComponent) {
        return null;
    }

    public static Object c() {
        return null;
    }
}
