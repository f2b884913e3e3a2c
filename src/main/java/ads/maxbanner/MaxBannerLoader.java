/*
 * A Single source that starts one MaxBannerView load and leaves result delivery to
 * MaxBannerListener, which gets the emitter and a shared AtomicBoolean. Before loading, it
 * consumes any Amazon bid held by the owner's AmazonBannerPreloader and attaches the success
 * response or error as a local extra. When no bid is held, it calls loadBid on the preloader
 * instead. Disposal clears the listener and the hasLoaded flag, but only while the shared flag is
 * still true.
 */
package ads.maxbanner;

import com.lorrafen.ads.networks.max.mediator.banner.MaxBannerView;

import ads.banner2.BannerPosition;

import app.ads.mediation.BannerMediatorParams;
import app.ads.mediation.BannerResult;

import ads.impression.ImpressionId;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.registry.EasyAdsNetwork;
import ads.amazon2.DtbBidResult;
import kotlin.jvm.internal.Intrinsics;

public final class MaxBannerLoader implements SingleOnSubscribe<BannerResult> {
    public final MaxBannerView banner;
    public final MaxBannerOwner owner;
    public final ImpressionId impressionId;
    public final long createdAt;
    public final BannerMediatorParams params;
    public final BannerPosition position;

    public MaxBannerLoader(MaxBannerView maxBannerView, MaxBannerOwner maxBannerOwner,
            ImpressionId impressionId,
            long createdAt,
            BannerMediatorParams bannerMediatorParams,
            BannerPosition bannerPosition) {
        this.banner = maxBannerView;
        this.owner = maxBannerOwner;
        this.impressionId = impressionId;
        this.createdAt = createdAt;
        this.params = bannerMediatorParams;
        this.position = bannerPosition;
    }

    @Override
    public final void subscribe(final SingleEmitter<BannerResult> emitter) {
        MaxBannerView maxBannerView = this.banner;
        MaxBannerOwner maxBannerOwner = this.owner;
        ImpressionId impressionId = this.impressionId;
        long createdAt = this.createdAt;
        BannerMediatorParams bannerMediatorParams = this.params;
        BannerPosition bannerPosition = this.position;
        Intrinsics.checkNotNullParameter(maxBannerView, "$maxBannerView");
        Intrinsics.checkNotNullParameter(maxBannerOwner, "this$0");
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        Intrinsics.checkNotNullParameter(bannerMediatorParams, "$params");
        Intrinsics.checkNotNullParameter(bannerPosition, "$bannerPosition");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Shared with the listener and the cancel hook. The hook acts only while this flag is
        // true.
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        maxBannerView.setListener(new MaxBannerListener(maxBannerView, maxBannerOwner, impressionId, createdAt, bannerMediatorParams, bannerPosition, atomicBoolean, emitter));
        // Detaches the listener and resets hasLoaded, so a cancelled load is not left marked as
        // loaded. The view itself is not destroyed here.
        emitter.setCancellable(() -> {
            if (!atomicBoolean.get()) {
                return;
            }
            maxBannerView.setListener(null);
            maxBannerView.getHasLoaded().set(false);
        });
        AmazonBannerPreloader bidHolder = maxBannerOwner.getPreloader();
        Objects.requireNonNull(bidHolder);
        // A held bid is used once: it is attached to this load and then cleared, so the next
        // subscribe cannot reuse it.
        if (bidHolder.bidResult != null) {
            EasyAdsNetwork easyAdsNetwork = EasyAdsNetwork.INSTANCE;
            Objects.requireNonNull(easyAdsNetwork);
            DtbBidResult dtbBidResult = bidHolder.bidResult;
            // A result that is neither Success nor Failure adds no extra, but it is still cleared
            // below.
            if (dtbBidResult != null) {
                if (dtbBidResult instanceof DtbBidResult.Success) {
                    maxBannerView.setLocalExtraParameter("amazon_ad_response", ((DtbBidResult.Success) dtbBidResult).response);
                } else if (dtbBidResult instanceof DtbBidResult.Failure) {
                    maxBannerView.setLocalExtraParameter("amazon_ad_error", ((DtbBidResult.Failure) dtbBidResult).error);
                }
            }
            bidHolder.bidResult = null;
        } else {
            // No bid is held, so this load runs without Amazon extras and loadBid is called on the
            // preloader.
            bidHolder.loadBid();
        }
        // Auto refresh starts before the first loadAd, with the listener and the cancel hook
        // already installed.
        maxBannerView.startAutoRefresh();
        maxBannerView.loadAd();
    }
}
