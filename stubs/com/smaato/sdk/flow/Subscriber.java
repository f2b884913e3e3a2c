// Stand-in for the Smaato SDK's Subscriber (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
