// Stand-in for the Smaato SDK's DiConstructor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.di;

/** Hands out the SDK's registered objects; the stand-in has none registered. */
public class DiConstructor {
    public <T> T get(Class<T> type) {
        return null;
    }
}
