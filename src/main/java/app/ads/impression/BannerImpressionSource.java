/*
 * Turns the impression data cached on an IronSourceBannerController into a banner result for an
 * RxJava Single. ImpressionDataObserver stores the data on the owner when an impression arrives.
 * On subscription, subscribe consumes that data once: it builds an ImpressionRecord, an
 * interaction tracker and an adapter around the given banner layout, then clears the cache. Both
 * outcomes go through onSuccess, so a missing impression reaches subscribers as a
 * BannerResult.Error value rather than an error signal.
 */
package app.ads.impression;

import ads.banner2.BannerPosition;
import ads.banner3.BannerInteractionTracker;
import ads.impression.ImpressionId;
import ads.session.AdFormat2;
import app.ads.mediation.BannerMediatorParams;
import app.ads.mediation.BannerResult;
import app.events4.ImpressionRecord;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.impressionData.ImpressionData;


import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


public final class BannerImpressionSource implements SingleOnSubscribe<BannerResult> {

    public final IronSourceBannerController owner;
    public final long startTime;
    public final ImpressionId impressionId;
    public final BannerMediatorParams params;
    public final BannerPosition bannerPosition;
    public final IronSourceBannerLayout bannerView;

    public BannerImpressionSource(
            IronSourceBannerController impressionOwner,
            long startTime,
            ImpressionId impressionId,
            BannerMediatorParams params,
            BannerPosition bannerPosition,
            IronSourceBannerLayout bannerView) {
        this.owner = impressionOwner;
        this.startTime = startTime;
        this.impressionId = impressionId;
        this.params = params;
        this.bannerPosition = bannerPosition;
        this.bannerView = bannerView;
    }

    @Override
    public final void subscribe(SingleEmitter<BannerResult> emitter) {
        // The data is read once into a local, so clearing the owner's field later does not affect
        // the record built from it.
        final ImpressionData impressionData = owner.impressionData;

        if (impressionData != null) {
            // The record runs from the constructor's startTime to the owner's clock reading at
            // subscription time.
            final ImpressionRecord impressionRecord = new ImpressionRecord(
                    AdFormat2.BANNER,
                    impressionId,
                    startTime,
                    owner.clock.now(),
                    impressionData.getRevenue(),
                    impressionData.getAdNetwork(),
                    impressionData.getInstanceId(),
                    impressionData.getCountry()
            );

            final BannerInteractionTracker interactionTracker = new BannerInteractionTracker(
                    impressionRecord,
                    bannerPosition,
                    params.getPlacement(),
                    owner.adInfoProvider
            );

            final IronSourceBannerAdapter bannerAd = new IronSourceBannerAdapter(bannerView, impressionRecord, interactionTracker);

            //Clean cached data
            owner.impressionData = null;

            emitter.onSuccess(new BannerResult.Success(bannerAd));
        } else {
            // This branch is also taken when an earlier subscription has already consumed and
            // cleared the cached data.
            emitter.onSuccess(new BannerResult.Error("No ads found."));
        }
    }
}
