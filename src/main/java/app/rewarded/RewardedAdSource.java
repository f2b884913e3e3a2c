/*
 * Starts a rewarded ad load each time the Single is subscribed. It gets a MaxRewardedAd for the
 * configured ad unit and activity, attaches a RewardedLoadCallback, registers a cancel action and
 * calls loadAd. subscribe never signals the emitter itself. Instead it hands the emitter, the
 * impression id, the start time, the ad and a shared flag to the callback.
 */
package app.rewarded;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import ads.impression.ImpressionId;
import app.auction3.ProviderSettings;
import app.ads.mediation2.AdShowResult;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdSource implements SingleOnSubscribe<AdShowResult> {
    public final Activity activity;
    public final RewardedProvider adManager;
    public final ProviderSettings config;
    public final ImpressionId impressionId;
    public final long startTime;

    @Override
    public final void subscribe(SingleEmitter<AdShowResult> emitter) {
        ProviderSettings providerSettings = this.config;
        Activity activity = this.activity;
        RewardedProvider rewardedProvider = this.adManager;
        ImpressionId impressionId = this.impressionId;
        long startTime = this.startTime;
        Intrinsics.checkNotNullParameter(providerSettings, "$config");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(rewardedProvider, "this$0");
        Intrinsics.checkNotNullParameter(impressionId, "$impressionId");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Starts true and is shared by the callback and the cancel action below, and destroy runs
        // only while the flag still reads true.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        MaxRewardedAd instance = MaxRewardedAd.getInstance(providerSettings.getAdUnitId(), activity);
        // The listener and the cancel action are both set before loadAd, so no load event is
        // missed and a disposal during the load can still reach destroy.
        instance.setListener(new RewardedLoadCallback(rewardedProvider, impressionId, startTime, instance, atomicBoolean, emitter));
        emitter.setCancellable(() -> {
            // An ad still loading when the request is dropped is destroyed.
            if (atomicBoolean.get()) instance.destroy();
        });
        instance.loadAd();
    }

    public RewardedAdSource(ProviderSettings providerSettings, Activity activity, RewardedProvider rewardedProvider, ImpressionId impressionId, long startTime) {
        this.config = providerSettings;
        this.activity = activity;
        this.adManager = rewardedProvider;
        this.impressionId = impressionId;
        this.startTime = startTime;
    }
}
