/*
 * Routes a stream error to the owning BidMediationFlow: kind 0 ends the pre-bid stage and any
 * other kind ends mediation, each passing the Throwable as the error argument with the result and
 * reason left null.
 */
package app.callbacks2;

import java.util.Objects;

import bannerlog.BannerLog;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {


    /**
     * 0 means pre-bid; every other value means mediation.
     */
    public final int kind;


    public final BidMediationFlow owner;

    public ErrorConsumer(final BidMediationFlow owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object obj) {
        switch (this.kind) {
            case 0: {
                final BidMediationFlow flow = this.owner;
                final Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                final BannerLog log = BannerLog.INSTANCE;
                Intrinsics.stringPlus(flow.getLogTag(), " PreBid finished with exception");
                // Throws if the emitted error is null, before the flow is finished.
                Intrinsics.checkNotNullExpressionValue(error, "error");
                Objects.requireNonNull(log);
                BidMediationFlow.finishPreBid(flow, null, null, error, 3);
                break;
            }
            default: {
                final BidMediationFlow flow = this.owner;
                final Throwable error2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                final BannerLog log = BannerLog.INSTANCE;
                Intrinsics.stringPlus(flow.getLogTag(), " Mediator finished with exception");
                // Same null check as the pre-bid branch, applied before mediation is finished.
                Intrinsics.checkNotNullExpressionValue(error2, "error");
                Objects.requireNonNull(log);
                BidMediationFlow.finishMediation(flow, null, null, error2, 3);
                break;
            }
        }
    }
}
