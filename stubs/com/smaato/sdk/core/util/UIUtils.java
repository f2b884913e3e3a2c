// Stand-in for the Smaato SDK's UIUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

import android.util.DisplayMetrics;

public class UIUtils {
    /**
     * Always 0 in this stub, unlike the SDK, which converts the dp value to pixels.
     */
    public static int dpToPx(float value1, float value2) {
        return 0;
    }

    public static Object b(DisplayMetrics displayMetrics) {
        return null;
    }

    public static Object a(DisplayMetrics displayMetrics) {
        return null;
    }

    public static float getNormalizedSize(float value) {
        return 0;
    }
}
