/*
 * Starts one banner request on an InneractiveAdSpot each time the Single is subscribed. subscribe
 * builds a MiterixBannerRequestListener that holds the emitter and the stored parameters, and
 * registers a cancel action. It then attaches the listener and sends the request. This class never
 * emits itself, so results reach the subscriber only through that listener.
 */
package app.ads.miterix;

import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;

import ads.banner2.BannerHost;
import ads.banner2.BannerPosition;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.atomic.AtomicBoolean;

import ads.banner2.AdController;
import ads.banner6.AdParams;
import app.provider.AdResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emitter source that starts one Miterix banner request per subscription.
 */
public final class MiterixAdLoader implements SingleOnSubscribe<AdResult<AdController>> {

    public final InneractiveAdSpot adSpot;

    public final InneractiveAdRequest adRequest;

    public final MiterixBannerProvider owner;

    public final BannerHost eventSink;

    public final AdParams adParams;

    public final double price;

    public final long timeoutMillis;

    public final String spotId;

    public final BannerPosition requestContext;

    /**
     * Every subscription reuses the same adSpot and adRequest, so a second subscription sets a new
     * request listener on the same spot.
     */
    public MiterixAdLoader(InneractiveAdSpot adSpot, InneractiveAdRequest adRequest, MiterixBannerProvider owner, BannerHost eventSink, AdParams adParams, double price, long timeoutMillis, String spotId, BannerPosition requestContext) {
        this.adSpot = adSpot;
        this.adRequest = adRequest;
        this.owner = owner;
        this.eventSink = eventSink;
        this.adParams = adParams;
        this.price = price;
        this.timeoutMillis = timeoutMillis;
        this.spotId = spotId;
        this.requestContext = requestContext;
    }

    @Override // il.EmitterSource
    public final void subscribe(SingleEmitter<AdResult<AdController>> emitter) {
        InneractiveAdSpot adSpot = this.adSpot;
        InneractiveAdRequest request = this.adRequest;
        MiterixBannerProvider owner = this.owner;
        BannerHost eventSink = this.eventSink;
        AdParams params = this.adParams;
        double price = this.price;
        long timeoutMillis = this.timeoutMillis;
        String spotId = this.spotId;
        BannerPosition requestContext = this.requestContext;
        // A null request, owner, params, spotId or emitter throws here, before any request is
        // sent.
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(spotId, "$spotId");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The flag is shared with the listener and the cancel action. Disposal destroys the spot
        // only while this flag is still true, so whatever the listener sets it to decides whether
        // the spot survives disposal.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        MiterixBannerRequestListener listener = new MiterixBannerRequestListener(emitter, owner, eventSink, params, price, timeoutMillis, spotId, requestContext, atomicBoolean);
        // Registered before requestAd, so a disposal during the request already reaches the spot.
        emitter.setCancellable(() -> { if (atomicBoolean.get()) adSpot.destroy(); });
        adSpot.setRequestListener(listener);
        adSpot.requestAd(request);
    }
}
