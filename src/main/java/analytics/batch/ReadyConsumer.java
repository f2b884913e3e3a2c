package analytics.batch;

import java.util.Objects;

import reactive.functions.Consumer2;
import zm.i;

/**
 * One consumer class serving several subscriptions; the kind field picks the branch.
 */
public final class ReadyConsumer implements Consumer2 {

    // selects which of the handlers below this instance runs
    public final int kind;
    public final SessionTracking tracking;

    public ReadyConsumer(SessionTracking batchTracking, int kind) {
        this.kind = kind;
        this.tracking = batchTracking;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                SessionTracking batchTracking = this.tracking;
                Boolean isReady = (Boolean) obj;
                i.e(batchTracking, "this$0");
                i.d(isReady, "isReady");
                // Batch sending starts only when ready and the session is not inactive; a false
                // value does nothing.
                if (isReady && !batchTracking.sessionInactive.get()) {
                    batchTracking.start();
                }
                return;
            }
            default: {
                // Any kind other than 0 only checks that the logger is non-null.
                SessionTracking batchTracking = this.tracking;
                i.e(batchTracking, "this$0");
                Objects.requireNonNull(batchTracking.logger);
                return;
            }
        }
    }
}
