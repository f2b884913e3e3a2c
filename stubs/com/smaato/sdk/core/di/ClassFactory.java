// Stand-in for the Smaato SDK's ClassFactory (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.di;

public interface ClassFactory<T> {
    T get(DiConstructor constructor);
}
