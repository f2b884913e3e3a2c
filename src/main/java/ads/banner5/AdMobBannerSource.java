/*
 * Wraps one AdMob banner load as an RxJava Single source. Subscribing installs a BannerAdListener
 * that receives every constructor value, a shared AtomicBoolean and the emitter, then registers a
 * cancel hook and only then starts the load. subscribe itself never calls the emitter, so any
 * result has to come from that listener. The AtomicBoolean starts true and is shared by the
 * listener and the cancel hook, and the hook tears the view down only while it is still true.
 */
package ads.banner5;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.GooglePlayServicesAdapterConfiguration;

import ads.banner2.BannerPosition;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.banner6.AdParams;
import ads.banner2.AdController;
import app.provider.AdResult;
import app.ui.RemoveFromParentKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobBannerSource implements SingleOnSubscribe<AdResult<AdController>> {
    public final AdView banner;
    public final AdMobController controller;
    public final AdParams params;
    public final double price;
    public final long createdAt;
    public final String adUnitId;
    public final BannerPosition tracker;

    public AdMobBannerSource(AdView adMobBannerView, AdMobController controller,
            AdParams params, double price,
            long createdAt, String adUnitId,
            BannerPosition bannerPositionTracker) {
        this.banner = adMobBannerView;
        this.controller = controller;
        this.params = params;
        this.price = price;
        this.createdAt = createdAt;
        this.adUnitId = adUnitId;
        this.tracker = bannerPositionTracker;
    }

    @Override
    public final void subscribe(final SingleEmitter<AdResult<AdController>> emitter) {
        AdView adMobBannerView = this.banner;
        AdMobController adMobController = this.controller;
        AdParams adParams = this.params;
        double price = this.price;
        long createdAt = this.createdAt;
        String adUnitId = this.adUnitId;
        BannerPosition bannerPositionTracker = this.tracker;
        Intrinsics.checkNotNullParameter(adMobBannerView, "$adMobBannerView");
        Intrinsics.checkNotNullParameter(adMobController, "this$0");
        Intrinsics.checkNotNullParameter(adParams, "$params");
        Intrinsics.checkNotNullParameter(adUnitId, "$adUnitId");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Starts true. The same instance goes to the listener and to the cancel hook, so whatever
        // the listener does with it decides whether a later dispose still destroys the view.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        adMobBannerView.setAdListener(new BannerAdListener(adMobController, adParams, adMobBannerView, price, createdAt, adUnitId, bannerPositionTracker, atomicBoolean, emitter));
        // Runs on dispose: it destroys the AdView and removes it from its parent, so a cancelled
        // request leaves no banner in the layout.
        emitter.setCancellable(() -> {
            if (atomicBoolean.get()) {
                adMobBannerView.destroy();
                RemoveFromParentKt.removeFromParent(adMobBannerView);
            }
        });
        // The load starts only after the listener and the cancel hook are in place, so an early
        // callback or a dispose during loading finds both already set. The request builder goes
        // through forwardNpaIfSet before build.
        adMobBannerView.loadAd(GooglePlayServicesAdapterConfiguration.forwardNpaIfSet(new AdRequest.Builder()).build());
    }
}
