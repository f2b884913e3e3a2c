/*
 * Feeds DalvaVel-stage events into an AdController. These are a trigger that restarts loading, a
 * waterfall attempt that is announced on the load-state subject, and the final AdResult that
 * stores the ad and closes the stage. The type given to the constructor picks which of the three
 * branches accept runs, and every branch works on the same owner.
 */
package ads.flow;

import ads.loadstate.AdLoadStateInfo;
import ads.loadstate.AdLoadStateInfoImpl;
import ads.session.AdType;
import ads.session.BidStage;
import app.auction.AdResult;
import com.lorrafen.ads.AdNetwork;
import io.reactivex.functions.Consumer;
import app.interstitial2.InterstitialModule;
import kotlin.jvm.internal.Intrinsics;
import mapping.NetworkMapper;
import io.reactivex.subjects.PublishSubject;
import waterfall.tracking.WaterfallEvent;

import java.util.Objects;

public final class DalvaVelConsumer implements Consumer {
    public final int type;
    public final AdController owner;

    public DalvaVelConsumer(AdController owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (this.type) {
            case 0: {
                AdController owner = this.owner;
                Boolean value = (Boolean) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The Boolean is never read, so any emission restarts the controller.
                owner.restart();
                return;
            }
            case 1: {
                AdController owner = this.owner;
                WaterfallEvent.AttemptStart event = (WaterfallEvent.AttemptStart) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Each attempt start is published as an interstitial load state at the MEDIATOR
                // stage. It is tagged with the placement id and with the network and creative id
                // taken from the attempt's response, so listeners can see which network is being
                // tried.
                PublishSubject<AdLoadStateInfo> subject = owner.adLoadSubject;
                AdType adType = AdType.INTERSTITIAL;
                BidStage stage = BidStage.MEDIATOR;
                String id = owner.placement.getId().getId();
                AdNetwork network = NetworkMapper.toAdNetwork(event.response);
                String creativeId = event.response.getCreativeId();
                subject.onNext(new AdLoadStateInfoImpl(adType, id, stage, network, creativeId));
                return;
            }
            default: {
                AdController owner = this.owner;
                AdResult result = (AdResult) o;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                InterstitialModule logger = InterstitialModule.INSTANCE;
                Intrinsics.stringPlus("DalvaVel finished with: ", result);
                Objects.requireNonNull(logger);
                if (result instanceof AdResult.Success) {
                    // The ad is stored on the controller before finishing, so finishDalvaVel
                    // receives owner.currentAd, which is the value just set.
                    owner.setCurrentAd((Ad) ((AdResult.Success) result).ad);
                    AdController.finishDalvaVel$default(owner, owner.currentAd, null, null, 6);
                } else if (result instanceof AdResult.Failure) {
                    // A failure passes its error in the second slot. A result that is neither
                    // Success nor Failure falls through without finishing the stage.
                    AdController.finishDalvaVel$default(owner, null, ((AdResult.Failure) result).error, null, 5);
                }
                return;
            }
        }
    }
}
