// Stand-in for the Smaato SDK's Timer (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    interface Listener {
        void onTimePassed();
    }
}
