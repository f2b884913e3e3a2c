/*
 * Turns each bid or banner result emitted to it into a call that finishes one stage of the owning
 * BidMediationFlow. Kind 0 handles pre-bid results and any other kind handles mediation results.
 */
package app.callbacks2;

import java.util.Objects;

import bannerlog.BannerLog;
import app.bid.BidResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.ads.mediation.BannerResult;
import io.reactivex.functions.Consumer;

public final class ConsumerAdapter implements Consumer {
    /**
     * 0 selects pre-bid handling; every other value selects mediation handling.
     */
    public final int kind;
    public final BidMediationFlow owner;

    public ConsumerAdapter(final BidMediationFlow owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(final Object item) {
        switch (this.kind) {
            // A success finishes pre-bid with its bid and a failure with its reason, each passing
            // its own trailing int (6 and 5). A BidResult of any other subtype matches neither
            // branch and is dropped without finishing the stage.
            case 0: {
                final BidMediationFlow flow = this.owner;
                final BidResult obj = (BidResult) item;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                if (obj instanceof BidResult.Success) {
                    final BannerLog log = BannerLog.INSTANCE;
                    flow.getLogTag();
                    Objects.toString(obj);
                    Objects.requireNonNull(log);
                    BidMediationFlow.finishPreBid(flow, ((BidResult.Success) obj).bid, null, null, 6);
                } else if (obj instanceof BidResult.Failure) {
                    final BannerLog log = BannerLog.INSTANCE;
                    Intrinsics.stringPlus(flow.getLogTag(), " PreBid finished without bid");
                    Objects.requireNonNull(log);
                    BidMediationFlow.finishPreBid(flow, null, ((BidResult.Failure) obj).reason, null, 5);
                }
                break;
            }
            default: {
                final BidMediationFlow flow = this.owner;
                final BannerResult result = (BannerResult) item;
                Intrinsics.checkNotNullParameter(flow, "this$0");
                final BannerLog log = BannerLog.INSTANCE;
                flow.getLogTag();
                Objects.toString(result);
                Objects.requireNonNull(log);
                // Unlike kind 0, a BannerResult that is neither Success nor Error throws
                // NoWhenBranchMatchedException, so an unexpected result subtype fails loudly here
                // rather than being ignored.
                if (result instanceof BannerResult.Success) {
                    BidMediationFlow.finishMediation(flow, ((BannerResult.Success) result).banner, null, null, 6);
                    break;
                }
                if (result instanceof BannerResult.Error) {
                    BidMediationFlow.finishMediation(flow, null, ((BannerResult.Error) result).reason, null, 5);
                    break;
                }
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
