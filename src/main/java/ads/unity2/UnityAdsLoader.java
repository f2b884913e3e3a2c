/*
 * Starts a Unity Ads load for one placement when the Single is subscribed, carrying the fetcher,
 * load parameters, price and timestamp captured at construction into the listener that receives
 * the SDK callbacks. The emitter is handed to that listener, so completing or failing the Single
 * is left to UnityLoadListener.
 */
package ads.unity2;

import adparams.AdLoadParams;

import com.unity3d.ads.UnityAds;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class UnityAdsLoader implements SingleOnSubscribe {
    public final String placement;
    public final UnityFetcher owner;
    public final AdLoadParams params;
    public final double price;
    public final long timestamp;

    public UnityAdsLoader(String placement, UnityFetcher owner, AdLoadParams params, double price, long timestamp) {
        this.placement = placement;
        this.owner = owner;
        this.params = params;
        this.price = price;
        this.timestamp = timestamp;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        String placement = this.placement;
        UnityFetcher owner = this.owner;
        AdLoadParams params = this.params;
        double price = this.price;
        long timestamp = this.timestamp;
        Intrinsics.checkNotNullParameter(placement, "$placement");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Each subscription issues a fresh load call, so subscribing twice to the same Single
        // loads the placement twice.
        UnityAds.load(placement, new UnityLoadListener(owner, params, price, timestamp, placement, emitter));
    }
}
