package analytics.batch;

import java.util.Objects;

import logging.AdLogger;
import reactive.functions.Consumer2;
import zm.i;

/**
 * Consumer for connection and event-count updates; every branch here only builds log text or
 * checks the logger.
 */
public final class ConnectionConsumer implements Consumer2 {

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
            case 0: {
                SessionTracking batchTracking = this.tracking;
                i.e(batchTracking, "this$0");
                Objects.requireNonNull(batchTracking.logger);
                return;
            }
            case 1: {
                SessionTracking batchTracking = this.tracking;
                Boolean isAvailable = (Boolean) obj;
                i.e(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                i.k("[BATCH] Connection state change received, isAvailable: ", isAvailable);
                Objects.requireNonNull(logger);
                return;
            }
            case 2: {
                SessionTracking batchTracking = this.tracking;
                // Count arrives as a Long; a value of another type fails with ClassCastException.
                Long count = (Long) obj;
                i.e(batchTracking, "this$0");
                AdLogger logger = batchTracking.logger;
                i.k("[BATCH] Event Count trigger, count: ", count);
                Objects.requireNonNull(logger);
                return;
            }
            default: {
                SessionTracking batchTracking = this.tracking;
                i.e(batchTracking, "this$0");
                Objects.requireNonNull(batchTracking.logger);
                return;
            }
        }
    }
}
