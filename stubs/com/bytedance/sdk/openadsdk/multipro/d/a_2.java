package com.bytedance.sdk.openadsdk.multipro.d;

import android.content.Context;

import com.bytedance.sdk.openadsdk.core.o;

/**
 * Stand-in for Pangle's multi-process preferences helper (renamed d.a): writes a string to the
 * named preferences file.
 */
public final class a_2 {
    public static void a(String file, String key, String value) {
        o.a().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
