// Stand-in for the Smaato SDK's Action1 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Action1<T> {
    void invoke(T value) throws Throwable;
}
