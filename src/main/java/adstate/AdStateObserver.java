/*
 * Base for observers of an ad's state machine. Subclasses implement the listener's onStateChanged,
 * and handleStateChange lets a caller pass one change to a given observer.
 */
package adstate;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;

/**
 * Observes the state changes of an ad.
 */
public abstract class AdStateObserver implements StateMachine.Listener<AdStateMachine.State> {

    /** Hands one state change to the observer. */
    public static void handleStateChange(AdStateObserver observer, AdStateMachine.State from, AdStateMachine.State to, Metadata metadata) {
        observer.onStateChanged(from, to, metadata);
    }
}
