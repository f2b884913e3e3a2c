// Stand-in for the Smaato SDK's IoFunction (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.network.execution;

import java.io.IOException;

public interface IoFunction<T, R> {
    R apply(T input) throws IOException;
}
