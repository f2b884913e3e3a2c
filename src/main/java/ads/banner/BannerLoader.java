/*
 * Runs one MoPub banner request as the subscribe step of an RxJava Single. It attaches a load
 * listener that holds the emitter and registers a cancellable that shares a dispose flag with that
 * listener. It then sets the ad unit from the provider settings, builds keywords from the bid
 * payload and starts the load last. The result reaches the Single through the listener, and this
 * method returns as soon as loadAd has been called.
 */
package ads.banner;

import ads.banner2.BannerPosition;
import ads.impression.ImpressionId;
import app.auction3.ProviderSettings;
import app.ads.listeners.Keywords;
import app.ads.mediation.BannerMediatorParams;
import app.ads.mediation.BannerResult;
import app.bid.Bid2;
import com.lorrafen.ads.networks.mopub.mediator.banner.MoPubBannerView;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class BannerLoader implements SingleOnSubscribe<BannerResult> {

    public final MoPubBannerView bannerView;
    public final ProviderSettings config;
    public final ImpressionId impressionId;
    public final long startTime;
    public final MoPubBannerProvider owner;
    public final BannerMediatorParams params;
    public final BannerPosition onAdLoaded;

    public BannerLoader(final MoPubBannerView bannerView, final ProviderSettings config, final ImpressionId impressionId, final long startTime, final MoPubBannerProvider owner, final BannerMediatorParams params, final BannerPosition onAdLoaded) {
        this.bannerView = bannerView;
        this.config = config;
        this.impressionId = impressionId;
        this.startTime = startTime;
        this.owner = owner;
        this.params = params;
        this.onAdLoaded = onAdLoaded;
    }

    @Override
    public final void subscribe(final SingleEmitter<BannerResult> emitter) {
        final MoPubBannerView bannerView = this.bannerView;
        final ProviderSettings config = this.config;
        final ImpressionId impressionId = this.impressionId;
        final long startTime = this.startTime;
        final MoPubBannerProvider owner = this.owner;
        final BannerMediatorParams params = this.params;
        final BannerPosition loadCallback = this.onAdLoaded;
        Intrinsics.checkNotNullParameter(config, "$config");
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Starts true so that a dispose arriving before the listener changes the flag still
        // detaches the listener and frees the view.
        final AtomicBoolean disposeFlag = new AtomicBoolean(true);
        bannerView.setBannerAdListener(new BannerLoadListener(impressionId, startTime, owner, params, loadCallback, bannerView, disposeFlag, emitter));
        final BannerDisposable disposable = new BannerDisposable(disposeFlag, bannerView);
        // Registered before any request setup, so disposing the Single from this point on runs
        // BannerDisposable.cancel.
        emitter.setCancellable(disposable);
        bannerView.setAdUnitId(config.getAdUnitId());
        final Keywords.KeywordsBuilder builder = new Keywords.KeywordsBuilder();
        final Bid2 bid = params.getBid();
        // If there is no bid or its payload is null, the builder gets no keywords, and the banner
        // still loads with what an empty builder produces.
        if (bid != null) {
            final String payload = bid.getPayload();
            if (payload != null) {
                builder.addKeywords(payload);
            }
        }
        final Keywords requestParams = builder.build();
        bannerView.setKeywords(requestParams.getKeywords());
        // The key-value map is copied into a new HashMap before it is passed as local extras.
        bannerView.setLocalExtras(new HashMap<>(requestParams.getKeyValues()));
        bannerView.loadAd();
    }
}
