// Stand-in for the Smaato SDK's OneTimeAction (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public interface OneTimeAction {
    void start(long delayMillis);

    interface Listener {
        void doAction();
    }
}
