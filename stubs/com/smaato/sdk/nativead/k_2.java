// Stand-in for the Smaato SDK's k_2 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.nativead;

public class k_2 {
    public a_2 a() {
        return null;
    }

    public Object b() {
        return null;
    }

    public enum a_2 {
        IMPRESSION
    }
}
