/*
 * Loads one AdMob interstitial each time the resulting Single is subscribed, and the outcome is
 * emitted through the emitter. The provider, params, price and start time are captured at
 * construction. On each subscription they are handed to a fresh load callback, which is wrapped in
 * a delegating listener. The cancellable registered on the emitter detaches that callback when the
 * subscriber disposes.
 */
package ads.interstitial;

import interstitial.InterstitialDalvaVelParams;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;

import kotlin.jvm.internal.Intrinsics;

import ads.flow.AdInstance;
import app.provider.AdResult;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class InterstitialLoader implements SingleOnSubscribe<AdResult<AdInstance>> {
    public final InterstitialDalvaVelParams params;
    public final String adUnitId;
    public final double price;
    public final long startTime;
    public final AdMobDalvaVelProvider adapter;

    public InterstitialLoader(InterstitialDalvaVelParams params, String adUnitId, AdMobDalvaVelProvider adapter, double price, long startTime) {
        this.params = params;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.price = price;
        this.startTime = startTime;
    }

    @Override
    public final void subscribe(SingleEmitter<AdResult<AdInstance>> emitter) {
        InterstitialDalvaVelParams params = this.params;
        String adUnitId = this.adUnitId;
        AdMobDalvaVelProvider adapter = this.adapter;
        double price = this.price;
        long startTime = this.startTime;
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        AdMobLoadCallbackDelegate proxyListener = new AdMobLoadCallbackDelegate(new AdMobDalvaVelLoadCallback(adapter, params, price, startTime, adUnitId, emitter));
        // Registered before the load starts, so a disposal at any point after subscription
        // detaches the callback from the listener that AdMob holds.
        emitter.setCancellable(new LoadCancellable(proxyListener));
        // The request goes through the adapter configuration's NPA forwarding, and the ad loads
        // against the activity taken from the params.
        InterstitialAd.load(params.getActivity(), adUnitId, GooglePlayServicesAdapterConfiguration.forwardNpaIfSet(new AdRequest.Builder()).build(), proxyListener);
    }
}
