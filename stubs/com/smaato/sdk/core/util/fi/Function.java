// Stand-in for the Smaato SDK's Function (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
