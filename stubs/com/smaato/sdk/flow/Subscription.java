// Stand-in for the Smaato SDK's Subscription (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.flow;

public interface Subscription {
    void request(long n);

    void cancel();
}
