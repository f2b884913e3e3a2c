/*
 * Consumers for SessionTracking, with the handler chosen by kind. Kind 0 starts tracking when
 * readiness is signalled, and any other kind only checks the logger. Kind 0 reads sessionInactive,
 * which SessionConsumer kind 0 keeps in step with the session's active state.
 */
package analytics.batch;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyConsumer implements Consumer {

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
                Intrinsics.checkNotNullParameter(batchTracking, "this$0");
                Intrinsics.checkNotNullExpressionValue(isReady, "isReady");
                // Starts only when both conditions hold. For example, isReady true while
                // sessionInactive is true does nothing here, and a null isReady is rejected by the
                // check above.
                if (isReady && !batchTracking.sessionInactive.get()) {
                    batchTracking.start();
                }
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
