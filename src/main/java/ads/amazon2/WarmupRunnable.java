/*
 * Each of three shared Action instances touches one singleton when run and does nothing else.
 * Reading a static field makes the JVM initialize that field's class if it has not been
 * initialized yet. Running one of these actions can therefore move that initialization onto the
 * thread that runs it.
 */
package ads.amazon2;

import ads.registry.EasyAdsNetwork;
import app.billing2.BillingModule;
import io.reactivex.functions.Action;
import promo.AdsState;

import java.util.Objects;

public final class WarmupRunnable implements Action {
    public static final WarmupRunnable ADS_WARMUP = new WarmupRunnable(0);
    public static final WarmupRunnable JOB_WARMUP = new WarmupRunnable(1);
    public static final WarmupRunnable CAMPAIGN_WARMUP = new WarmupRunnable(2);
    public final int $r8$classId;

    public WarmupRunnable(int i) {
        this.$r8$classId = i;
    }

    @Override // nl.a_2
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                Objects.requireNonNull(EasyAdsNetwork.INSTANCE);
                return;
            case 1:
                Objects.requireNonNull(BillingModule.instance);
                return;
            default:
                Objects.requireNonNull(AdsState.INSTANCE);
                return;
        }
    }
}
