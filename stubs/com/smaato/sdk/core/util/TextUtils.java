// Stand-in for the Smaato SDK's TextUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

import android.net.UrlQuerySanitizer;

public class TextUtils {
    /**
     * Always false in this stub, even for null, unlike the SDK, where null or zero-length text
     * counts as empty.
     */
    public static boolean isEmpty(String text) {
        return false;
    }

    public static Object a(UrlQuerySanitizer.ParameterValuePair parameterValuePair) {
        return null;
    }
}
