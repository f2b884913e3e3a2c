// Stand-in for the Smaato SDK's StateMachine (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.util;

public interface StateMachine {
    interface Listener<S> {
        void onStateChanged(S from, S to, Metadata metadata);
    }
}
