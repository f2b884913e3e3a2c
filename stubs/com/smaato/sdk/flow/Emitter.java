// Stand-in for the Smaato SDK's Emitter (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
