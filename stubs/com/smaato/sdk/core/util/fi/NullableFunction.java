// Stand-in for the Smaato SDK's NullableFunction (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T value);
}
