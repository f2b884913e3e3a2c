/*
 * Handles rewarded-ad events for a MediationAdManager, choosing the handler from the branch set at
 * construction. Branch 0 turns any integer into an ad-update signal, and branch 1 reports the
 * start of a waterfall attempt as a load-state record. Other branches take the post-bid load's ad
 * result and hand it to the active-ad load. The update and event subjects belong to the manager,
 * so its subscribers see whatever these handlers push.
 */
package ads.flow2;

import ads.loadstate.AdLoadStateInfoImpl;

import ads.session.AdFormat2;

import ads.session.BidStage;

import app.auction.AdResult;

import app.module.rewarded.EasyRewardedModule;

import events.AdUpdate;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import networks.AdNetworkMapper;

import waterfall.tracking.WaterfallEvent;

public final class RewardedAdConsumer implements Consumer {

    public final int branch;
    public final MediationAdManager controller;

    public RewardedAdConsumer(MediationAdManager controller, int branch) {
        this.branch = branch;
        this.controller = controller;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                MediationAdManager manager = this.controller;
                Integer it = (Integer) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // The integer itself is not read; every emission produces the same update marker.
                manager.adSubject.onNext(AdUpdate.INSTANCE);
                return;
            }
            case 1: {
                MediationAdManager manager = this.controller;
                WaterfallEvent.WaterfallAttemptStartEvent it = (WaterfallEvent.WaterfallAttemptStartEvent) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // The record is tagged as rewarded format at the mediator stage, with the network
                // and creative id taken from the attempt's response.
                manager.eventsSubject.onNext(new AdLoadStateInfoImpl(AdFormat2.REWARDED, manager.placement.getId().getId(), BidStage.MEDIATOR, AdNetworkMapper.toAdNetwork(it.response), it.response.getCreativeId()));
                return;
            }
            default: {
                MediationAdManager manager = this.controller;
                AdResult it = (AdResult) value;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                EasyRewardedModule easyRewardedModule = EasyRewardedModule.instance;
                Intrinsics.stringPlus("DalvaVel finished with ", it);
                Objects.requireNonNull(easyRewardedModule);
                if (it instanceof AdResult.Success) {
                    // The cast assumes the successful ad is an AdInstance and throws otherwise.
                    // The ad read back from the manager after storing is what the active load
                    // receives.
                    manager.setDalvaVelAd((AdInstance) ((AdResult.Success) it).ad);
                    MediationAdManager.loadActive$default(manager, manager.dalvaVelAd, null, null, 6);
                } else if (it instanceof AdResult.Failure) {
                    // A failure forwards only its error in the second argument with a null ad,
                    // leaving any stored post-bid ad as it was.
                    MediationAdManager.loadActive$default(manager, null, ((AdResult.Failure) it).error, null, 5);
                }
                return;
            }
        }
    }
}
