/*
 * Handles mediator-side events for an AdController, with the constructor's type picking one of
 * three branches: an enabled flag, a pre-bid error, or the mediator's load result. All branches
 * act on the same owner, restarting, cancelling or finishing its stages depending on the input.
 */
package ads.flow;

import io.reactivex.functions.Consumer;
import app.interstitial2.InterstitialModule;
import kotlin.jvm.internal.Intrinsics;
import mediator.AdLoadResult;

import java.util.Objects;

public final class MediatorConsumer implements Consumer {
    public final int type;
    public final AdController owner;

    public MediatorConsumer(AdController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.type) {
            case 0: {
                AdController owner = this.owner;
                Boolean enabled = (Boolean) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
                // When enabled, loading restarts. When disabled, any load in progress is cancelled
                // and the stored ad may then be cleared.
                if (enabled) {
                    owner.restart();
                } else {
                    owner.cancelLoading(true);
                    Ad currentAd = owner.currentAd;
                    // Drops the loaded ad unless it is on screen
                    if ((currentAd == null || currentAd.isShowing() ? 0 : 1) != 0) {
                        // With no ad the expression is 0 and nothing changes. With an ad that is
                        // not showing it is 1 and the ad is cleared.
                        owner.setCurrentAd(null);
                    }
                }
                return;
            }
            case 1: {
                AdController owner = this.owner;
                Throwable error = (Throwable) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                InterstitialModule logger = InterstitialModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(logger);
                // Errors from this subscription end the pre-bid stage, not the mediator stage,
                // with the Throwable in the third slot.
                AdController.finishPreBid$default(owner, null, null, error, 3);
                return;
            }
            default: {
                AdController owner = this.owner;
                AdLoadResult result = (AdLoadResult) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                InterstitialModule logger = InterstitialModule.INSTANCE;
                Intrinsics.stringPlus("Mediator finished with ", result);
                Objects.requireNonNull(logger);
                if (result instanceof AdLoadResult.AdLoadSuccess) {
                    // On success the ad is stored first and the stored value is handed to
                    // finishMediator. On AdLoadError only the error is passed. Any other result
                    // type leaves the stage unfinished.
                    owner.setCurrentAd(((AdLoadResult.AdLoadSuccess) result).ad);
                    AdController.finishMediator$default(owner, owner.currentAd, null, null, 6);
                } else if (result instanceof AdLoadResult.AdLoadError) {
                    AdController.finishMediator$default(owner, null, ((AdLoadResult.AdLoadError) result).error, null, 5);
                }
                return;
            }
        }
    }
}
