// Stand-in for the Smaato SDK's CheckedFunctionUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.fi;

public class CheckedFunctionUtils {
    public static Object a(CheckedFunction checkedFunction1, CheckedFunction checkedFunction2, Object value) {
        return null;
    }

    public static Object b(CheckedFunction checkedFunction1, CheckedFunction checkedFunction2, Object value) {
        return null;
    }
}
