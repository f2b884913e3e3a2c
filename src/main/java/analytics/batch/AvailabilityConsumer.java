/*
 * RxJava consumers for SessionTracking, with the handler chosen by kind. Kinds 0 and 2 build a
 * message from a Boolean server-availability or config state and check the logger. Kind 1 drops
 * the sending state when the server becomes unavailable. Any other kind only checks the logger.
 */
package analytics.batch;

import java.util.Objects;

import logging.AdLogger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AvailabilityConsumer implements Consumer {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final SessionTracking tracking;

    public AvailabilityConsumer(SessionTracking batchTracking, int kind) {
        this.kind = kind;
        this.tracking = batchTracking;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                SessionTracking batchTracking = this.tracking;
                Boolean isAvailable = (Boolean) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                Intrinsics.stringPlus("[BATCH] Server availability change received, isAvailable ", isAvailable);
                Objects.requireNonNull(logger);
                return;
            }
            case 1: {
                SessionTracking batchTracking = this.tracking;
                Boolean isAvailable = (Boolean) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                // A null value throws here on unboxing. A value of false clears sending and sets
                // the stored request disposable to null; a value of true leaves both alone.
                if (!isAvailable) {
                    Objects.requireNonNull(batchTracking.logger);
                    batchTracking.sending.set(false);
                    batchTracking.requestDisposable.set(null);
                }
                return;
            }
            case 2: {
                SessionTracking batchTracking = this.tracking;
                Boolean isEnabled = (Boolean) obj;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                Intrinsics.stringPlus("[BATCH] Config state change received, isEnabled: ", isEnabled);
                Objects.requireNonNull(logger);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, and the incoming value is not read.
            default: {
                SessionTracking batchTracking = this.tracking;
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                Objects.requireNonNull(batchTracking.logger);
                return;
            }
        }
    }
}
