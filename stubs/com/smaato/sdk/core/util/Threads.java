// Stand-in for the Smaato SDK's Threads (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Threads {
    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("not on the main thread");
        }
    }

    public static <T> void storeSupplied(AtomicReference<T> result, Supplier<T> supplier, AtomicBoolean done) {
        result.set(supplier.get());
        done.set(true);
    }
}
