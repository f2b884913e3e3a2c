/*
 * Starts one rewarded-ad load for each subscription to an Rx Single. It builds a load callback
 * that holds the emitter together with the captured params, ad unit, host, bid price and expiry.
 * It wraps that callback, registers cancellation on the emitter and then asks the Google Mobile
 * Ads SDK to load. The callback delivers the result to the emitter. Disposing the Single clears
 * the wrapper's callback, so a late load result is dropped.
 */
package app.ads.rewarded;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import rewarded.RewardedDalvaVelParams;
import ads.flow2.AdInstance;
import app.provider.AdResult;


import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdSubscriber implements SingleOnSubscribe<AdResult<AdInstance>> {
    public final RewardedDalvaVelParams params;
    public final String adUnitId;
    public final DalvaVelAdProvider host;
    public final double bidPrice;
    public final long expiry;

    public RewardedAdSubscriber(RewardedDalvaVelParams params, String adUnitId, DalvaVelAdProvider host, double bidPrice, long expiry) {
        this.params = params;
        this.adUnitId = adUnitId;
        this.host = host;
        this.bidPrice = bidPrice;
        this.expiry = expiry;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdInstance>> emitter) {
        RewardedDalvaVelParams params = this.params;
        String adUnitId = this.adUnitId;
        DalvaVelAdProvider host = this.host;
        double bidPrice = this.bidPrice;
        long expiry = this.expiry;
        // The fields are checked on every subscription rather than at construction, so a null
        // field only throws once something subscribes.
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        DalvaVelLoadCallback cb = new DalvaVelLoadCallback(host, params, bidPrice, expiry, adUnitId, emitter);

        LoadCallbackWrapper callback = new LoadCallbackWrapper(cb);

        // Cancellation is registered before the load starts, so a dispose that arrives while
        // loading still finds the wrapper to detach.
        emitter.setCancellable(new ProxyCancelHandler(callback));

        // The builder passes through forwardNpaIfSet before build. The SDK gets the wrapper, not
        // the raw callback, so cancellation can cut it off.
        RewardedAd.load(params.getActivity(), adUnitId,
                GooglePlayServicesAdapterConfiguration.forwardNpaIfSet(new AdRequest.Builder()).build(),
                callback);
    }
}
