/*
 * Wraps a Unity Ads rewarded load in an RxJava Single. Each subscription calls UnityAds.load for
 * the stored placement, with a UnityLoadListener built from the factory, params, price, request
 * timestamp, placement and emitter, so the result reaches the Single through that listener.
 */
package ads.rewarded2;

import com.unity3d.ads.UnityAds;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import rewarded.RewardedDalvaVelParams;
import ads.flow2.AdInstance;
import app.provider.AdResult;
import kotlin.jvm.internal.Intrinsics;

public final class UnityLoadEmitter implements SingleOnSubscribe<AdResult<AdInstance>> {
    public final String placement;
    public final UnityRewardedFactory unityRewardedFactory;
    public final RewardedDalvaVelParams rewardedDalvaVelParams;
    public final double price;
    public final long requestTimestamp;

    public UnityLoadEmitter(String placement, UnityRewardedFactory unityRewardedFactory, RewardedDalvaVelParams rewardedDalvaVelParams, double price, long requestTimestamp) {
        this.placement = placement;
        this.unityRewardedFactory = unityRewardedFactory;
        this.rewardedDalvaVelParams = rewardedDalvaVelParams;
        this.price = price;
        this.requestTimestamp = requestTimestamp;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdInstance>> emitter2) {
        // These Kotlin null checks throw before any load starts if a captured value or the emitter
        // is null.
        Intrinsics.checkNotNullParameter(this.placement, "$placement");
        UnityRewardedFactory unityRewardedFactory = this.unityRewardedFactory;
        Intrinsics.checkNotNullParameter(unityRewardedFactory, "this$0");
        RewardedDalvaVelParams rewardedDalvaVelParams = this.rewardedDalvaVelParams;
        Intrinsics.checkNotNullParameter(rewardedDalvaVelParams, "$params");
        Intrinsics.checkNotNullParameter(emitter2, "emitter");
        // No dispose action is set on the emitter, so disposing the Single does not cancel the
        // Unity load. The placement goes both to the load call and to the listener.
        UnityAds.load(this.placement, new UnityLoadListener(unityRewardedFactory, rewardedDalvaVelParams, this.price, this.requestTimestamp, this.placement, emitter2));
    }
}
