// Stand-in for the Smaato SDK's Supplier (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.fi;

public interface Supplier<T> {
    T get();
}
