/*
 * Forwards app foreground/background changes and each session's state changes to Unity as
 * AltUnityMessage events. Each call to Initialize adds two new subscriptions, and these are never
 * disposed, so calling it twice sends every event twice.
 */
package com.lorrafen.unity;

import hc.AppComponent;
import app.session.Session;
import app.session.SessionState;

public class LifecycleWrapper {

    public static void Initialize() {
        // A state code of 100 is sent as "background" and any other value as "foreground".
        AppComponent.get().getApplicationTracker().observeCount(false)
                .doOnNext(state -> new AltUnityMessage("Lifecycle_AppStateChanged").put("state", state == 100 ? "background" : "foreground").send())
                .subscribe();
        // flatMap keeps every session's state stream subscribed, so earlier sessions can still
        // send events.
        AppComponent.get().getSessionTracker().sessionObservable().flatMap(session -> session.stateObservable().doOnNext(state -> sendSessionState(session, state))).subscribe();
    }

    /**
     * Sends the four known session states to Unity with the session id; other codes send nothing.
     */
    private static void sendSessionState(Session session, int state) {
        String name = state == SessionState.STARTED ? "started" : state == SessionState.MAY_STOP ? "may_stop" : state == SessionState.MERGED ? "merged" : state == SessionState.STOPPED ? "stopped" : null;
        if (name != null) {
            new AltUnityMessage("Lifecycle_SessionStateChanged").put("id", session.getId()).put("state", name).send();
        }
    }
}
