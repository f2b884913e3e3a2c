/*
 * Small array helpers: building a mutable list from varargs, a shared empty byte array, and
 * sorting ints in place.
 */
package com.my.tracker.obfuscated;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ArrayUtils {

    @NonNull
    public static <T> ArrayList<T> newArrayList(@NonNull final T... values) {
        final ArrayList<T> result = new ArrayList<>();

        Collections.addAll(result, values);

        return result;
    }

    @NonNull
    public static final byte[] EMPTY_BYTES = new byte[0];

    @NonNull
    public static int[] sortInts(@NonNull final int... values) {
        // Sorts the caller's array itself and returns that same array, not a copy.
        Arrays.sort(values);
        return values;
    }
}
