// Stand-in for the Smaato SDK's AdInteractor (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.util.StateMachine;

public interface AdInteractor<T> {
    T getAdObject();

    void onEvent(AdStateMachine.Event event);

    void removeStateListener(StateMachine.Listener<AdStateMachine.State> listener);

    interface TtlListener {
        void onTTLExpired(AdInteractor interactor);
    }
}
