package com.my.tracker.obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for myTracker's preference store: keeps the last stop time in shared preferences.
 */
public final class PrefsStore {
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("mytracker_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setLastStopTimestamp(long seconds) {
        prefs.edit().putLong("lastStopTimestamp", seconds).apply();
    }
}
