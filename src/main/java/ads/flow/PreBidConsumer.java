/*
 * Reacts to pre-bid events of an AdController, with the constructor's type picking one of three
 * branches. These are a Unit trigger that restarts, a BidResult that closes the pre-bid stage, and
 * an error that closes the DalvaVel stage. Every branch shares the same owner.
 */
package ads.flow;

import io.reactivex.functions.Consumer;
import app.interstitial2.InterstitialModule;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.bid.BidResult;

import java.util.Objects;

public final class PreBidConsumer implements Consumer {
    public final int type;
    public final AdController owner;

    public PreBidConsumer(AdController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (type) {
            case 0: {
                AdController owner = this.owner;
                Unit unit = (Unit) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Unit carries no data, so each emission restarts the controller.
                owner.restart();
                return;
            }
            case 1: {
                AdController owner = this.owner;
                BidResult result = (BidResult) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (result instanceof BidResult.Success) {
                    InterstitialModule logger = InterstitialModule.INSTANCE;
                    Intrinsics.stringPlus("PreBid finished with ", result);
                    Objects.requireNonNull(logger);
                    // A Success hands its bid to finishPreBid, leaving both error slots null.
                    AdController.finishPreBid$default(owner, ((BidResult.Success) result).bid, null, null, 6);
                } else if (result instanceof BidResult.Failure) {
                    InterstitialModule logger = InterstitialModule.INSTANCE;
                    BidResult.Failure failure = (BidResult.Failure) result;
                    Intrinsics.stringPlus("PreBid finished without bid: ", failure.error);
                    Objects.requireNonNull(logger);
                    // A Failure finishes with a null bid and the failure's error, so the stage
                    // still ends when no bid arrives. Results of other types leave it unfinished.
                    AdController.finishPreBid$default(owner, null, failure.error, null, 5);
                }
                return;
            }
            default: {
                AdController owner = this.owner;
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                InterstitialModule logger = InterstitialModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(logger);
                // Errors here close the DalvaVel stage, not the pre-bid one, passing the Throwable
                // in the third slot.
                AdController.finishDalvaVel$default(owner, null, null, error, 3);
                return;
            }
        }
    }
}
