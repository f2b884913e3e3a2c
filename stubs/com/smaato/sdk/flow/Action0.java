// Stand-in for the Smaato SDK's Action0 (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Action0 {
    void invoke() throws Throwable;
}
