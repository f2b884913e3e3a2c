// Stand-in for the Smaato SDK's Consumer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.util;

public interface Consumer<T> {
    void accept(T value);
}
