package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

/**
 * Stand-in for Pangle's internal container (renamed o): the app context its init keeps, and its
 * settings, whose data switches are all on.
 */
public final class o {
    static Context context;
    private static final o settings = new o();

    public static Context a() {
        return context;
    }

    public static o h() {
        return settings;
    }

    public boolean o(String key) {
        return true;
    }
}
