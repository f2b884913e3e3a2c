// Stand-in for the Smaato SDK's BlockingUtils (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class BlockingUtils {
    public static void a(AtomicReference atomicReference, NullableSupplier nullableSupplier, CountDownLatch countDownLatch) {
    }
}
