/*
 * State-machine listener that forwards every transition, with its from state, to state and
 * metadata, to one of three static handlers chosen by kind, passing the stored object as the first
 * argument. Kind 0 routes to ImpressionDetector, kind 1 to MraidInteractor, and any other value to
 * AdStateObserver. The object and the states are cast to the types that handler takes, so a
 * mismatch throws ClassCastException.
 */
package app.statelistener;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

import adstate.AdStateObserver;

public final class StateChangeDispatcher implements StateMachine.Listener {

    public final int kind;
    /**
     * Must be an instance of the class that kind selects.
     */
    public final Object alloyInstance;

    public StateChangeDispatcher(Object value, int kind) {
        this.kind = kind;
        this.alloyInstance = value;
    }

    @Override
    public final void onStateChanged(Object from, Object to, Metadata metadata) {
        switch (kind) {
            case 0:
                ImpressionDetector.a((ImpressionDetector) alloyInstance, (AdStateMachine.State) from, (AdStateMachine.State) to, metadata);
                return;
            case 1:
                MraidInteractor.l((MraidInteractor) alloyInstance, (MraidStateMachineFactory.State) from, (MraidStateMachineFactory.State) to, metadata);
                return;
            default:
                AdStateObserver.handleStateChange((AdStateObserver) alloyInstance, (AdStateMachine.State) from, (AdStateMachine.State) to, metadata);
                return;
        }
    }
}
