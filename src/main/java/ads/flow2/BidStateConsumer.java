/*
 * Routes one RxJava event stream into a MediationAdManager, and the integer branch fixed at
 * construction chooses how accept reads the value. Branch 0 turns banner state codes into
 * state-controller updates and may clear the stored mediator ad. Branch 1 restarts the load cycle
 * on any flag, and branch 2 turns a pre-bid result into a mediator load. Every other branch turns
 * an error into an active-ad load. All handlers act on the shared manager, so one consumer per
 * branch can be subscribed to separate streams.
 */
package ads.flow2;

import app.bid.BidResult;

import app.module.rewarded.EasyRewardedModule;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BidStateConsumer implements Consumer {

    /**
     * Selects the handler in accept. Values other than 0, 1 and 2 fall through to the error
     * handler, so the subscribed stream must emit the value type that the branch casts to.
     */
    public final int branch;
    public final MediationAdManager controller;

    public BidStateConsumer(MediationAdManager controller, int branch) {
        this.branch = branch;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                MediationAdManager manager = this.controller;
                Integer state = (Integer) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                boolean isResetState = true;
                // Codes 1 and 4 count as reset states and, together with 7, drop the mediator ad
                // before being forwarded. For example, state 4 clears the ad and then passes 4 on.
                if (!(state != null && state.intValue() == 1)) {
                    if (!(state != null && state.intValue() == 4)) {
                        isResetState = false;
                    }
                }
                if (isResetState || (state != null && state.intValue() == 7)) {
                    manager.setMediatorAd(null);
                    BannerStateController stateController = manager.stateController;
                    Intrinsics.checkNotNullExpressionValue(state, "state");
                    stateController.updateState(state);
                } else if (state == null || state.intValue() != 8) {
                    BannerStateController stateController = manager.stateController;
                    Intrinsics.checkNotNullExpressionValue(state, "state");
                    stateController.updateState(state);
                } else if (manager.mediatorAd == null) {
                    manager.stateController.updateState(state);
                }
                return;
            }
            case 1: {
                MediationAdManager manager = this.controller;
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // The flag's value is ignored, so true and false both restart the cycle.
                manager.startLoadCycle();
                return;
            }
            case 2: {
                MediationAdManager manager = this.controller;
                BidResult it = (BidResult) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Result kinds other than these two are ignored and start no load.
                if (it instanceof BidResult.WithBid) {
                    EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                    BidResult.WithBid withBid = (BidResult.WithBid) it;
                    Intrinsics.stringPlus("PreBid finished with ", withBid.bid);
                    // Throws if the module instance is unset, so no mediator load starts in that
                    // case.
                    Objects.requireNonNull(easyRewardedModule);
                    MediationAdManager.loadMediator$default(manager, withBid.bid, null, null, 6);
                } else if (it instanceof BidResult.WithoutBid) {
                    EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                    BidResult.WithoutBid withoutBid = (BidResult.WithoutBid) it;
                    Intrinsics.stringPlus("PreBid finished without bid: ", withoutBid.error);
                    Objects.requireNonNull(easyRewardedModule);
                    MediationAdManager.loadMediator$default(manager, null, withoutBid.error, null, 5);
                }
                return;
            }
            default: {
                MediationAdManager manager = this.controller;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(easyRewardedModule);
                // The error goes in the third argument with the first two null, handing control to
                // the active-ad load.
                MediationAdManager.loadActive$default(manager, null, null, error, 3);
                return;
            }
        }
    }
}
