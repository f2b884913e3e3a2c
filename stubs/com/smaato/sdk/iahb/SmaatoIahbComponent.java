// Stand-in for the Smaato SDK's SmaatoIahbComponent (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.iahb;

public class SmaatoIahbComponent {
    public static final class Builder {
        public static Object a() {
            return null;
        }
    }

    public static Object a(SmaatoIahbComponent smaatoIahbComponent) {
        return null;
    }
}
