// Stand-in for the Smaato SDK's Objects (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Consumer;

public final class Objects {
    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> void onNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public static void doSilently(CheckedRunnable runnable) {
        try {
            runnable.run();
        } catch (Exception ignored) {
        }
    }
}
