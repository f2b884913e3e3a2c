/*
 * Feeds mediator-stage events into a MediationAdManager, and the constructor's branch picks the
 * handler. Branch 0 restarts the load cycle on a Unit signal, and branch 1 passes an error to the
 * mediator load. Any other branch takes an ad-show result and starts the post-bid load from it. A
 * successful result leaves the manager holding the mediator ad, while a failure passes its message
 * on instead.
 */
package ads.flow2;

import app.ads.mediation2.AdShowResult;

import app.module.rewarded.EasyRewardedModule;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MediatorResultConsumer implements Consumer {

    public final int branch;
    public final MediationAdManager controller;

    public MediatorResultConsumer(MediationAdManager controller, int branch) {
        this.branch = branch;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                MediationAdManager manager = this.controller;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                manager.startLoadCycle();
                return;
            }
            case 1: {
                MediationAdManager manager = this.controller;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(easyRewardedModule);
                // The error sits in the third argument with the first two null, unlike the pre-bid
                // path, which supplies either a bid or an error.
                MediationAdManager.loadMediator$default(manager, null, null, error, 3);
                return;
            }
            default: {
                MediationAdManager manager = this.controller;
                AdShowResult it = (AdShowResult) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                Intrinsics.stringPlus("Mediator finished with ", it);
                Objects.requireNonNull(easyRewardedModule);
                // Show results other than Success and Failure fall through and start no load.
                if (it instanceof AdShowResult.Success) {
                    // The mediator's ad is stored before the post-bid load starts, so that load
                    // receives the stored value as its input.
                    manager.setMediatorAd(((AdShowResult.Success) it).adResult);
                    MediationAdManager.loadDalvaVel$default(manager, manager.mediatorAd, null, null, 6);
                } else if (it instanceof AdShowResult.Failure) {
                    // A failure leaves any mediator ad already stored untouched; only the message
                    // is forwarded, with a null ad.
                    MediationAdManager.loadDalvaVel$default(manager, null, ((AdShowResult.Failure) it).message, null, 5);
                }
                return;
            }
        }
    }
}
