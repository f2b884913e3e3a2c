/*
 * Consumers tied to SessionTimer for cleaning up outdated events. Kind 0 ignores its value and
 * checks the logger. Every other kind treats the value as a Throwable and builds an error message
 * from it.
 */
package analytics.batch;

import java.util.Objects;

import logging.AdLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CleanupConsumer implements Consumer {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final SessionTimer timer;

    public CleanupConsumer(SessionTimer sessionTimer, int kind) {
        this.kind = kind;
        this.timer = sessionTimer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                SessionTimer sessionTimer = this.timer;
                Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
                Objects.requireNonNull(sessionTimer.logger);
                return;
            }
            default: {
                SessionTimer sessionTimer = this.timer;
                // A value that is not a Throwable fails the cast with ClassCastException, and a
                // null value throws on getMessage.
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
                AdLogger logger = sessionTimer.logger;
                Intrinsics.stringPlus("[CLEAN] Outdated events clean up error: ", error.getMessage());
                Objects.requireNonNull(logger);
                return;
            }
        }
    }
}
