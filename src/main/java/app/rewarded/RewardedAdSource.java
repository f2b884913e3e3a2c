package app.rewarded;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;

import ads.impression.ImpressionId;
import ads.miterix2.LoadCancellable;
import ads.settings.ProviderSettings;
import il.w_2;
import il.y_2;

import java.util.concurrent.atomic.AtomicBoolean;

import zm.i;

/**
 * Emits the result of loading one MAX rewarded ad for the given ad unit, activity and impression.
 */
public final class RewardedAdSource implements y_2 {
    public final Activity activity;
    public final RewardedProvider adManager;
    public final ProviderSettings config;
    public final ImpressionId impressionId;
    public final long startTime;

    @Override
    public final void b(w_2 emitter2) {
        ProviderSettings providerSettings = this.config;
        Activity activity = this.activity;
        RewardedProvider rewardedProvider = this.adManager;
        ImpressionId impressionId = this.impressionId;
        long j = this.startTime;
        i.e(providerSettings, "$config");
        i.e(activity, "$activity");
        i.e(rewardedProvider, "this$0");
        i.e(impressionId, "$impressionId");
        i.e(emitter2, "emitter");
        // Shared between the load callback and the cancellable; it starts true and lets the two
        // sides agree on whether the load is still wanted.
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        MaxRewardedAd instance = MaxRewardedAd.getInstance(providerSettings.getAdUnitId(), activity);
        // The listener is set before loadAd so no load callback can be missed.
        instance.setListener(new RewardedLoadCallback(rewardedProvider, impressionId, j, instance, atomicBoolean, emitter2));
        ((xl.c_2.a_2) emitter2).c(new LoadCancellable(atomicBoolean, instance, 1));
        instance.loadAd();
    }

    public RewardedAdSource(ProviderSettings providerSettings, Activity activity, RewardedProvider rewardedProvider, ImpressionId impressionId, long j) {
        this.config = providerSettings;
        this.activity = activity;
        this.adManager = rewardedProvider;
        this.impressionId = impressionId;
        this.startTime = j;
    }
}
