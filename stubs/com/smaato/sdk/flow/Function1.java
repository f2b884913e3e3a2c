// Stand-in for the Smaato SDK's Function1 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Function1<T, R> {
    R apply(T value) throws Throwable;
}
