package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Pangle's preferences helper (renamed c): reads strings from the SDK's preferences.
 */
public final class c_2 {
    private final SharedPreferences prefs;

    private c_2(Context context) {
        prefs = context.getSharedPreferences("pangle_sdk", Context.MODE_PRIVATE);
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public String b(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }
}
