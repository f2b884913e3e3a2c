/*
 * Reacts to screen and lifecycle signals for a MediationAdManager, and the constructor's branch
 * picks the handler. Branch 0 starts a load cycle when enabled; when disabled, it interrupts
 * loading and drops cached ads that are not showing. Branch 1 forces a full restart, and other
 * branches pass an error on to the post-bid load.
 */
package ads.flow2;

import app.module.rewarded.EasyRewardedModule;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenFlowConsumer implements Consumer {

    public final int branch;
    public final MediationAdManager controller;

    public ScreenFlowConsumer(MediationAdManager controller, int branch) {
        this.branch = branch;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                MediationAdManager manager = this.controller;
                Boolean enabled = (Boolean) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // A null flag throws here rather than being treated as disabled.
                Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
                if (enabled.booleanValue()) {
                    manager.startLoadCycle();
                } else {
                    manager.interruptLoad(true);
                    // Drop cached ads that are not currently on screen.
                    AdInstance dalvaVelAd = manager.dalvaVelAd;
                    // Ads still on screen survive a disable, so a visible ad keeps its slot until
                    // a later signal.
                    if (dalvaVelAd != null && !dalvaVelAd.isShowing()) {
                        manager.setDalvaVelAd(null);
                    }
                    AdInstance mediatorAd = manager.mediatorAd;
                    if (mediatorAd != null && !mediatorAd.isShowing()) {
                        manager.setMediatorAd(null);
                    }
                }
                return;
            }
            case 1: {
                MediationAdManager manager = this.controller;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Objects.requireNonNull(EasyRewardedModule.instance);
                // Stopping the current load and cancelling the cache timer come first, so
                // startLoadCycle runs only after both have been reset.
                manager.interruptLoad(true);
                manager.cancelCacheTimer();
                manager.startLoadCycle();
                return;
            }
            default: {
                MediationAdManager manager = this.controller;
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(easyRewardedModule);
                // The error goes in the third argument with the first two null, as in the other
                // error handlers of this flow.
                MediationAdManager.loadDalvaVel$default(manager, null, null, error, 3);
                return;
            }
        }
    }
}
