/*
 * Gives static access to background and main-thread execution. IO work and disk work each run on
 * their own single thread, so tasks of one kind run in submission order without waiting on the
 * other kind. Main-thread work is posted to a Handler bound to the main looper.
 */
package com.my.target;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AppExecutors {
    private static final Handler mainHandler;
    private static final Executor mainThreadExecutor;
    private static final Executor ioExecutor = Executors.newSingleThreadExecutor();
    private static final Executor diskExecutor = Executors.newSingleThreadExecutor();

    /**
     * All IO tasks share a single thread, so a long task delays every later IO task.
     */
    public static void executeIo(@NonNull Runnable r) {
        ioExecutor.execute(r);
    }

    public static void executeDisk(@NonNull Runnable r) {
        diskExecutor.execute(r);
    }

    public static void executeMain(@NonNull Runnable action) {
        mainThreadExecutor.execute(action);
    }

    public static boolean isMainThread() {
        // A thread without a looper returns null from myLooper, so the check is false there.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    static {
        // The executor looks up the handler when execute is called, not when it is created, so
        // assigning it before mainHandler is harmless.
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(@NonNull Runnable command) {
                AppExecutors.getMainHandler().post(command);
            }
        };
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
