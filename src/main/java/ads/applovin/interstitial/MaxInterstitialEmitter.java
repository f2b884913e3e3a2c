/*
 * Builds a MAX interstitial load as an RxJava Single. Each subscription creates a fresh
 * MaxInterstitialAd for the configured ad unit, attaches an InterstitialLoadListener that holds
 * the emitter, and starts the load. Before loading, it hands any cached Amazon bid from the
 * provider's preloader to the ad as local extra parameters and then clears it. If no bid is
 * cached, it asks the preloader for a new one. An AtomicBoolean shared by the listener and the
 * dispose action decides whether disposing destroys the ad.
 */
package ads.applovin.interstitial;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.registry.EasyAdsNetwork;
import ads.impression.ImpressionId;
import app.ads.interstitial.AdLoadResult;
import io.reactivex.disposables.Disposables;
import ads.amazon2.DtbBidResult;
import app.auction3.ProviderSettings;
import kotlin.jvm.internal.Intrinsics;

public final class MaxInterstitialEmitter implements SingleOnSubscribe<AdLoadResult> {
    public final ProviderSettings settings;
    public final Activity activity;
    public final InterstitialProvider interstitialProvider;
    public final ImpressionId impressionId;
    public final long requestTimestamp;

    public MaxInterstitialEmitter(ProviderSettings settings, Activity activity, InterstitialProvider interstitialProvider, ImpressionId impressionId, long requestTimestamp) {
        this.settings = settings;
        this.activity = activity;
        this.interstitialProvider = interstitialProvider;
        this.impressionId = impressionId;
        this.requestTimestamp = requestTimestamp;
    }

    @Override
    public final void subscribe(SingleEmitter<AdLoadResult> emitter2) {
        Intrinsics.checkNotNullParameter(this.settings, "$config");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        InterstitialProvider interstitialProvider = this.interstitialProvider;
        Intrinsics.checkNotNullParameter(interstitialProvider, "this$0");
        ImpressionId impressionId = this.impressionId;
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        Intrinsics.checkNotNullParameter(emitter2, "emitter");
        // The flag starts true, and the same instance goes to both the listener and the dispose
        // action. Whatever the listener stores here decides whether a later dispose destroys the
        // ad.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        // A new ad object is built per subscription, so each subscribe to the Single starts an
        // independent load.
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.settings.getAdUnitId(), activity);
        maxInterstitialAd.setListener(new InterstitialLoadListener(interstitialProvider, impressionId, this.requestTimestamp, maxInterstitialAd, atomicBoolean, emitter2));
        emitter2.setDisposable(Disposables.fromAction(() -> {
            // An ad still loading when the request is dropped is destroyed.
            if (atomicBoolean.get()) maxInterstitialAd.destroy();
        }));
        AmazonPreloader preloader = interstitialProvider.preloader;
        Objects.requireNonNull(preloader);
        // A cached bid is used only once: its response or error is attached, and then the field is
        // cleared so the next subscription does not reuse it.
        if (preloader.bid != null) {
            Objects.requireNonNull(EasyAdsNetwork.INSTANCE);
            DtbBidResult dtbBidResult = preloader.bid;
            if (dtbBidResult != null) {
                // hand the Amazon bid (or its error) to the MAX mediation adapter
                if (dtbBidResult instanceof DtbBidResult.Success) {
                    maxInterstitialAd.setLocalExtraParameter("amazon_ad_response", ((DtbBidResult.Success) dtbBidResult).response);
                } else if (dtbBidResult instanceof DtbBidResult.Failure) {
                    maxInterstitialAd.setLocalExtraParameter("amazon_ad_error", ((DtbBidResult.Failure) dtbBidResult).error);
                }
            }
            preloader.bid = null;
        } else {
            // With no cached bid, this load goes ahead without Amazon extras. The preloader is
            // only asked to fetch a bid, and only a later subscription reads preloader.bid.
            preloader.loadBid();
        }
        // This is called last so that the listener, the dispose action and any extra parameters
        // are all in place before loading begins.
        maxInterstitialAd.loadAd();
    }
}
