/*
 * Loads a BidMachine rewarded ad with a single price floor when the Single is subscribed. The
 * result reaches the emitter only through BidMachineRewardedLoadListener, which also receives the
 * floor, owner, params, timestamp and ad.
 */
package ads.rewarded;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.bidmachine.PriceFloorParams;
import io.bidmachine.rewarded.RewardedAd;
import io.bidmachine.rewarded.RewardedRequest;

import rewarded.RewardedDalvaVelParams;

import ads.flow2.AdInstance;
import app.provider.AdResult;
import app.rx.DecimalUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoader implements SingleOnSubscribe<AdResult<AdInstance>> {

    public final RewardedDalvaVelParams params;
    public final double priceFloor;
    public final BidMachineRewardedLoader owner;
    public final long timestamp;

    public RewardedLoader(RewardedDalvaVelParams params,
                          double priceFloor,
                          BidMachineRewardedLoader owner,
                          long timestamp) {
        this.params = params;
        this.priceFloor = priceFloor;
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdInstance>> emitter) {
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        RewardedAd rewardedAd = new RewardedAd(params.getActivity());
        BidMachineRewardedLoadListener adRequestListener = new BidMachineRewardedLoadListener(priceFloor, owner, params, timestamp, rewardedAd, emitter);
        // The floor passes through DecimalUtilsKt.multiplyByThousand before it becomes the
        // request's only price floor. The unscaled value goes to the listener.
        RewardedRequest.Builder builder = new RewardedRequest.Builder().setPriceFloorParams(new PriceFloorParams()
                .addPriceFloor(DecimalUtilsKt.multiplyByThousand(priceFloor)));
        // The listener is attached before load so no callback from the load is missed.
        rewardedAd.setListener(adRequestListener);
        rewardedAd.load(builder.build());
    }
}
