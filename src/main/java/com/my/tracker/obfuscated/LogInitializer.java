/*
 * Turns on debug logging when the app's manifest meta-data sets com.my.tracker.debugMode to 1,
 * reading the value once on a background thread.
 */
package com.my.tracker.obfuscated;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LogInitializer {

    @NonNull
    private static final AtomicBoolean initialized = new AtomicBoolean();

    public static void init(@NonNull final Context context) {
        // compareAndSet lets only the first call schedule the read; every later call just logs and
        // returns.
        if (!initialized.compareAndSet(false, true)) {
            Logger2.debug("LoggingHandler: instance has been already initialized");
            return;
        }

        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    // Missing meta-data or a non-integer value throws here and is swallowed by the
                    // catch below, leaving the debug mode as it was.
                    final ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    final Bundle metaData = app.metaData;
                    Integer val = (Integer)metaData.get("com.my.tracker.debugMode");
                    if (null!= val && val == 1) {
                        Logger2.setDebugMode(true);
                    }
                } catch (final Exception throwable) {
                    // debug mode stays off when the flag cannot be read
                }
            }
        });
    }
}
