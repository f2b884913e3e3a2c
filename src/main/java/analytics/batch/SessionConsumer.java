/*
 * Consumers for SessionTracking, with the handler chosen by kind. Kind 0 writes the session's
 * active flag, inverted, into sessionInactive, which ReadyConsumer and the result handler below
 * read before restarting. Kind 1 turns a numeric session state into a name for a message. Every
 * other kind handles the Integer result of a send: it clears the sending flag and then, depending
 * on the code, either calls start() again or only checks the logger.
 */
package analytics.batch;

import java.util.Objects;

import logging.AdLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SessionConsumer implements Consumer {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final SessionTracking tracking;

    public SessionConsumer(SessionTracking batchTracking, int kind) {
        this.kind = kind;
        this.tracking = batchTracking;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                SessionTracking batchTracking = this.tracking;
                Boolean isActive = (Boolean) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                Intrinsics.stringPlus("[BATCH] Session active state changed, isActive: ", isActive);
                Objects.requireNonNull(logger);
                // Stored inverted: isActive false sets sessionInactive to true, which blocks the
                // restarts that check it. A null isActive throws on unboxing.
                batchTracking.sessionInactive.set(!isActive);
                return;
            }
            case 1: {
                SessionTracking batchTracking = this.tracking;
                Integer sessionState = (Integer) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                Intrinsics.checkNotNullExpressionValue(sessionState, "it");
                String stateName;
                // Codes 101 to 104 map to names, and any other value, for example 200, gives "Not
                // Implemented!". A null state is rejected by the check above.
                switch (sessionState) {
                    case 101:
                        stateName = "Started";
                        break;
                    case 102:
                        stateName = "May_stop";
                        break;
                    case 103:
                        stateName = "Merged";
                        break;
                    case 104:
                        stateName = "Stopped";
                        break;
                    default:
                        stateName = "Not Implemented!";
                        break;
                }
                Intrinsics.stringPlus("[BATCH] New session state received: ", stateName);
                Objects.requireNonNull(logger);
                return;
            }
            default: {
                SessionTracking batchTracking = this.tracking;
                Integer result = (Integer) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                // Cleared before the result is examined, so sending is false after every result,
                // including null and unknown codes.
                batchTracking.sending.set(false);
                // Trace of the branches: 0 restarts at once; 5 restarts only while the session is
                // not inactive; 4 restarts only if a retry is allowed; 2, 1 and 6 only check the
                // logger. A null result or any other code fails every test and does nothing more.
                if (result == null || result.intValue() != 0) {
                    if (result == null || result.intValue() != 5) {
                        if (result == null || result.intValue() != 2) {
                            if (result == null || result.intValue() != 4) {
                                if (result == null || result.intValue() != 1) {
                                    if (result != null && result.intValue() == 6) {
                                        Objects.requireNonNull(batchTracking.logger);
                                    }
                                } else {
                                    Objects.requireNonNull(batchTracking.logger);
                                }
                            } else if (batchTracking.eventReporter.shouldRetry()) {
                                Objects.requireNonNull(batchTracking.logger);
                                batchTracking.start();
                            } else {
                                Objects.requireNonNull(batchTracking.logger);
                            }
                        } else {
                            Objects.requireNonNull(batchTracking.logger);
                        }
                    } else {
                        Objects.requireNonNull(batchTracking.logger);
                        if (!batchTracking.sessionInactive.get()) {
                            batchTracking.start();
                        }
                    }
                } else {
                    Objects.requireNonNull(batchTracking.logger);
                    batchTracking.start();
                }
                return;
            }
        }
    }
}
