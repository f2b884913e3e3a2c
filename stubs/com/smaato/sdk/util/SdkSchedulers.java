// Stand-in for the Smaato SDK's SdkSchedulers (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.util;

public class SdkSchedulers {
    public static Object a() {
        return null;
    }

    public static Object b() {
        return null;
    }
}
