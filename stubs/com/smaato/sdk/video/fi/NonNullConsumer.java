// Stand-in for the Smaato SDK's NonNullConsumer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
