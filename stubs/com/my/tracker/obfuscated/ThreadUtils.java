package com.my.tracker.obfuscated;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for myTracker's thread helper: the main-thread handler and one background thread.
 */
public final class ThreadUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Executor background = Executors.newSingleThreadExecutor();

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runInBackground(Runnable runnable) {
        background.execute(runnable);
    }
}
