/*
 * Consumers for SessionTracking, with the handler chosen by kind. Kind 1 takes a Boolean
 * connection state and kind 2 a Long event count, and each builds a tagged message and checks the
 * logger. Kind 0 and all other kinds ignore the value. No handler here changes tracking state.
 */
package analytics.batch;

import java.util.Objects;

import logging.AdLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionConsumer implements Consumer {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final SessionTracking tracking;

    public ConnectionConsumer(SessionTracking batchTracking, int kind) {
        this.kind = kind;
        this.tracking = batchTracking;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // The value is not read, so any emitted type is accepted.
            case 0: {
                SessionTracking batchTracking = this.tracking;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                Objects.requireNonNull(batchTracking.logger);
                return;
            }
            case 1: {
                SessionTracking batchTracking = this.tracking;
                // The cast fails with ClassCastException if the stream emits something other than
                // a Boolean; a null value is simply built into the message.
                Boolean isAvailable = (Boolean) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                Intrinsics.stringPlus("[BATCH] Connection state change received, isAvailable: ", isAvailable);
                Objects.requireNonNull(logger);
                return;
            }
            case 2: {
                SessionTracking batchTracking = this.tracking;
                // For example, a count of 10 gives the text "[BATCH] Event Count trigger, count:
                // 10".
                Long count = (Long) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                Intrinsics.stringPlus("[BATCH] Event Count trigger, count: ", count);
                Objects.requireNonNull(logger);
                return;
            }
            default: {
                SessionTracking batchTracking = this.tracking;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                Objects.requireNonNull(batchTracking.logger);
                return;
            }
        }
    }
}
