// Stand-in for the Smaato SDK's CheckedFunction (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value) throws Exception;
}
