// Stand-in for the Smaato SDK's BiConsumer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.fi;

public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
