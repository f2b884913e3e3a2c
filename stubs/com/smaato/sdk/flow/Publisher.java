// Stand-in for the Smaato SDK's Publisher (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> subscriber);
}
