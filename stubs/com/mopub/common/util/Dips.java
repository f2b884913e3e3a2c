package com.mopub.common.util;

import android.content.Context;

/**
 * Stand-in for the MoPub SDK: density-independent pixel conversions.
 */
public final class Dips {
    public static int asIntPixels(float dips, Context context) {
        return Math.round(dips * context.getResources().getDisplayMetrics().density);
    }
}
