// Stand-in for the Smaato SDK's NetworkActions (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network.execution;

import java.util.concurrent.atomic.AtomicReference;

public class NetworkActions {
    public static void d(AtomicReference atomicReference, Exception exception) {
    }
}
