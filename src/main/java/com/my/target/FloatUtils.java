/*
 * compare follows Float.compare: NaN sorts above everything, and -0 sorts below 0.
 */
package com.my.target;

/**
 * Float helpers of the myTarget SDK.
 */
public final class FloatUtils {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
