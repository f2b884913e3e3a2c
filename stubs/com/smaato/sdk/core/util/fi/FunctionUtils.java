// Stand-in for the Smaato SDK's FunctionUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.fi;

public class FunctionUtils {
    public static void c() {
    }

    public static void a(Object value) {
    }
}
