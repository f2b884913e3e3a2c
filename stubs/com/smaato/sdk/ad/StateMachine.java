// Stand-in for the Smaato SDK's StateMachine (the SDK is served by no registry): only the members the bundled code calls.
package com.smaato.sdk.ad;

import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.util.Pair;

/** Moves through states of type S on events of type E. */
public abstract class StateMachine<S, E> {
    public StateMachine(int stateCount) {
    }

    public abstract S initialState();

    public abstract Flow<S> mapEventToState(E event);

    public abstract E downEvent(E prev, E next);

    public static Object b(StateMachine machine, Object event) {
        return null;
    }

    public static void a(StateMachine machine, Pair transition) {
    }

    public Object currentState() {
        return null;
    }

    public void dispatch(Object event) {
    }
}
