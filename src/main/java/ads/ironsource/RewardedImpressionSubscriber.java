/*
 * Builds the outcome of a request to show an IronSource rewarded video as a Single that always
 * ends with onSuccess and never with onError. If a rewarded video is available, it turns the
 * owner's latest impression data into an ImpressionRecord, clears that data, and emits Success
 * with a RewardedIronSourceAd. If none is available, it emits Failure.
 */
package ads.ironsource;

import ads.impression.ImpressionId;
import ads.session.AdFormat2;
import app.events4.ImpressionRecord;
import app.ads.mediation2.AdShowResult;
import rewarded.events.RewardedPlacementReporterImpl;

import com.ironsource.mediationsdk.IronSource;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedImpressionSubscriber implements SingleOnSubscribe {

    public final RewardedAdProvider owner;
    public final ImpressionId impressionId;
    public final long requestTime;

    /**
     * requestTime becomes the record's request time, and the clock reading at subscribe time
     * becomes its show time.
     */
    public RewardedImpressionSubscriber(final RewardedAdProvider owner,
                                        final ImpressionId impressionId,
                                        final long requestTime) {
        this.owner = owner;
        this.impressionId = impressionId;
        this.requestTime = requestTime;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        final RewardedAdProvider owner = this.owner;
        final ImpressionId impressionId = this.impressionId;
        final long requestTime = this.requestTime;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // Availability is checked at subscribe time, not at construction, so a late subscription
        // sees the current state.
        if (IronSource.isRewardedVideoAvailable()) {
            final AdFormat2 format = AdFormat2.REWARDED;
            final long showTime = owner.clock.now();
            // Each of these four values is null when no impression data is stored, and the record
            // is still built from the nulls.
            final String networkName = owner.impressionData == null ? null : owner.impressionData.getAdNetwork();
            final Double price = owner.impressionData == null ? null : owner.impressionData.getRevenue();
            final String country = owner.impressionData == null ? null : owner.impressionData.getCountry();
            final String networkId = owner.impressionData == null ? null : owner.impressionData.getInstanceId();

            final ImpressionRecord record = new ImpressionRecord(format, impressionId, requestTime, showTime, price, networkName, networkId, country);
            // Clearing marks the data as used, so a later show does not get this impression's
            // network, revenue or country.
            owner.impressionData = null;

            final RewardedIronSourceAd ad = new RewardedIronSourceAd(
                    record,
                    new RewardedPlacementReporterImpl(record, owner.sessionStore),
                    owner.sessionTracker,
                    owner.rewardedListener);

            // The reporter and the ad share the same record instance.
            emitter.onSuccess(new AdShowResult.Success(ad));
        } else {
            emitter.onSuccess(new AdShowResult.Failure("No ads found."));
        }
    }
}
