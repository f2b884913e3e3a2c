// Stand-in for the Smaato SDK's DiRegistry (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.di;

public interface DiRegistry {
    void registerFactory(Class<?> type, ClassFactory<?> factory);

    void registerFactory(String name, Class<?> type, ClassFactory<?> factory);
}
