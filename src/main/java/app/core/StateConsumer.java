/*
 * Writes ad and app state reported by Rx streams into a SessionTimer owner's session state. Kind 0
 * stores or clears per-format ad load state. Any other kind, such as the 1 used for the foreground
 * stream, sets the foreground flag.
 */
package app.core;

import ads.loadstate.AdLoadStateInfo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StateConsumer implements Consumer {
    public final int kind;
    public final SessionTimer owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                SessionTimer sessionTimer = this.owner;
                AdLoadStateInfo info = (AdLoadStateInfo) obj;
                Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
                // An info with no provider clears what is stored for its type instead of being
                // stored itself.
                if (info.getProvider() == null) {
                    sessionTimer.sessionState.clearAdState(info.getType());
                } else {
                    sessionTimer.sessionState.setAdState(info);
                }
                return;
            }
        }
        SessionTimer sessionTimer2 = this.owner;
        boolean status = (Boolean) obj;
        Intrinsics.checkNotNullParameter(sessionTimer2, "this$0");
        sessionTimer2.sessionState.setForeground(status);
    }

    public StateConsumer(SessionTimer owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
