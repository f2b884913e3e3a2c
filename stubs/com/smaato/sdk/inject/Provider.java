// Stand-in for the Smaato SDK's Provider (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.inject;

public interface Provider<T> {
    T get();
}
