/*
 * Wraps one BidMachine banner load as an RxJava Single source. On each subscription it attaches a
 * BidMachineBannerListener to the stored banner view, registers a cancel action, then builds a
 * sized request with a price floor and starts the load. The listener is handed the emitter and a
 * shared dispose flag, so the AdResult is delivered from the listener, not from this method. The
 * same flag is read by the cancel action to decide whether the view is still torn down.
 */
package ads.banner4;

import ads.banner2.BannerPosition;

import ads.banner2.AdController;
import app.provider.AdResult;
import app.rx.DecimalUtilsKt;
import app.ui.RemoveFromParentKt;

import io.bidmachine.PriceFloorParams;
import io.bidmachine.banner.BannerRequest;
import io.bidmachine.banner.BannerSize;
import io.bidmachine.banner.BannerView;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.banner6.AdParams;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are set once in the constructor and read on every subscribe, so subscribing the same
 * source twice reuses the same BannerView.
 */
public final class BannerLoadSource implements SingleOnSubscribe<AdResult<AdController>> {
    public final BannerView bannerView;
    public final BannerSize adSize;
    public final double priceFloor;
    public final BidMachineBannerRequest owner;
    public final AdParams params;
    public final long timestamp;
    public final BannerPosition callback;

    @Override
    public void subscribe(final SingleEmitter<AdResult<AdController>> emitter) {
        BannerView bannerView = this.bannerView;
        BannerSize adSize = this.adSize;
        double priceFloor = this.priceFloor;
        BidMachineBannerRequest owner = this.owner;
        AdParams params = this.params;
        long timestamp = this.timestamp;
        BannerPosition callback = this.callback;
        Intrinsics.checkNotNullParameter(bannerView, "$bannerView");
        Intrinsics.checkNotNullParameter(adSize, "$adSize");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Starts true, so a cancel that comes before any listener callback destroys the view. The
        // listener receives this same flag, so its value at cancel time decides whether cleanup
        // runs.
        final AtomicBoolean dispose = new AtomicBoolean(true);
        BidMachineBannerListener bidMachineBannerListener = new BidMachineBannerListener(priceFloor, owner, params, timestamp, callback, bannerView, dispose, emitter);

        bannerView.setListener(bidMachineBannerListener);
        // Releases the banner view when the subscriber goes away
        emitter.setCancellable(() -> {
            // When the flag is false, the view is left attached and alive.
            if (dispose.get()) {
                // Detaching the listener first stops further callbacks from reaching this
                // subscription's emitter.
                bannerView.setListener(null);
                bannerView.destroy();
                RemoveFromParentKt.removeFromParent(bannerView);
            }
        });
        BannerRequest.Builder builder = new BannerRequest.Builder().setSize(adSize);
        // The request carries a single price floor, which is the stored value after
        // DecimalUtilsKt.multiplyByThousand, together with the given size.
        BannerRequest buildRequest = builder.setPriceFloorParams(new PriceFloorParams().addPriceFloor(DecimalUtilsKt.multiplyByThousand(priceFloor))).build();
        // Loading starts only after the listener and the cancel action are both in place, so
        // callbacks fired by the load find them registered.
        bannerView.load(buildRequest);
    }

    public BannerLoadSource(BannerView bannerView, BannerSize adSize, double priceFloor, BidMachineBannerRequest owner, AdParams params, long timestamp, BannerPosition callback) {
        this.bannerView = bannerView;
        this.adSize = adSize;
        this.priceFloor = priceFloor;
        this.owner = owner;
        this.params = params;
        this.timestamp = timestamp;
        this.callback = callback;
    }
}
