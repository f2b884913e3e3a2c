/*
 * Implements many unrelated RxJava Consumer callbacks in one class, with the behaviour chosen by
 * an integer kind fixed at construction. The static fields hold one shared instance for each kind
 * from 0 to 18, so callers subscribe with a field such as regionHandler instead of building new
 * objects. accept switches on kind, casts its argument to the type that kind expects and acts on
 * it. Since kind is the only state, one instance can serve many streams at once.
 */
package events2;

import com.adjust.sdk.Adjust;

import java.util.Objects;

import ads.analytics.AnalyticsModule;
import ads.config2.ConfigModule;
import app.billing2.BillingModule;
import consent.ccpa.UsPrivacyStatus;
import lanvitec.AdsState;
import lanvitec.campaign.Campaign;
import metrics.Metrics;
import server.events.ServerEventsConfig;
import sync.DefaultConfig;
import unity.UnityMessage;

import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EventConsumer implements Consumer {
    public static final EventConsumer adjustSendHandler;
    public static final EventConsumer ccpaChangeHandler;
    public static final EventConsumer configErrorHandler;
    public static final EventConsumer consentErrorHandler;
    public static final EventConsumer defaultConfigErrorHandler;
    public static final EventConsumer fallbackErrorHandler;
    public static final EventConsumer serverEventsErrorHandler;
    /**
     * Kind numbers do not follow declaration order; for example adjustErrorHandler is kind 0 and
     * booleanHandler is kind 14. Find a handler's branch by its constructor argument.
     */
    public static final EventConsumer adjustErrorHandler = new EventConsumer(0);
    public static final EventConsumer booleanHandler = new EventConsumer(14);
    public static final EventConsumer cacheRemovalHandler = new EventConsumer(17);
    public static final EventConsumer integerHandler = new EventConsumer(11);
    public static final EventConsumer latChangeHandler = new EventConsumer(15);
    public static final EventConsumer regionErrorHandler = new EventConsumer(13);
    public static final EventConsumer regionHandler = new EventConsumer(12);
    public static final EventConsumer eventSender = new EventConsumer(6);
    public static final EventConsumer acknowledgedHandler = new EventConsumer(4);
    public static final EventConsumer billingErrorHandler = new EventConsumer(5);
    public static final EventConsumer serverConfigHandler = new EventConsumer(2);
    public static final EventConsumer adjustLifecycleHandler = new EventConsumer(1);
    /**
     * Picks the branch in accept. Any value outside 0 to 17 falls to the default branch, which is
     * where fallbackErrorHandler with 18 lands.
     */
    public final int kind;

    static {
        fallbackErrorHandler = new EventConsumer(18);
        ccpaChangeHandler = new EventConsumer(16);
        consentErrorHandler = new EventConsumer(9);
        defaultConfigErrorHandler = new EventConsumer(8);
        configErrorHandler = new EventConsumer(10);
        adjustSendHandler = new EventConsumer(7);
        serverEventsErrorHandler = new EventConsumer(3);
    }

    public EventConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Expects a Throwable, and a null argument throws NullPointerException at getMessage.
            case 0:
                AdjustManager adjustManager = AdjustManager.INSTANCE;
                AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
                ((Throwable) obj).getMessage();
                Objects.requireNonNull(analyticsModule);
                return;
            case 1:
                // 102 and 200 are the lifecycle states that resume and pause Adjust
                int intValue = ((Number) ((Pair) obj).getFirst()).intValue();
                // The Pair's first element must be a Number, and a null Pair or first element
                // throws. Any other value, such as 101, returns without calling Adjust.
                if (intValue == 102) {
                    Adjust.onResume();
                    return;
                } else if (intValue == 200) {
                    Adjust.onPause();
                    return;
                } else {
                    return;
                }
            case 2:
                // Reads isEnabled from the ServerEventsConfig, so a null config throws
                // NullPointerException here.
                ServerEventsConfig serverEventsConfig = (ServerEventsConfig) obj;
                AnalyticsModule analyticsModule2 = AnalyticsModule.INSTANCE;
                Intrinsics.stringPlus("[ServerEvents] Config is received, isEnabled: ", serverEventsConfig.isEnabled);
                Objects.requireNonNull(analyticsModule2);
                return;
            case 3:
                AnalyticsModule analyticsModule3 = AnalyticsModule.INSTANCE;
                // Expects a Throwable, and null throws at getMessage.
                Intrinsics.stringPlus("LoadServerEvents error: ", ((Throwable) obj).getMessage());
                Objects.requireNonNull(analyticsModule3);
                return;
            case 4:
                BillingModule billingModule = BillingModule.instance;
                // Expects a String. A null is accepted because stringPlus writes it as the text
                // null.
                Intrinsics.stringPlus("Acknowledged: ", (String) obj);
                Objects.requireNonNull(billingModule);
                return;
            case 5:
                BillingModule billingModule2 = BillingModule.instance;
                // Uses getLocalizedMessage, which for a plain Throwable returns the same text as
                // getMessage unless a subclass overrides it.
                Intrinsics.stringPlus("Error on BillingClientFactory: ", ((Throwable) obj).getLocalizedMessage());
                Objects.requireNonNull(billingModule2);
                return;
            // Calls send on each UnityMessage it receives, and a null throws.
            case 6:
                ((UnityMessage) obj).send();
                return;
            case 7:
                Metrics.MetricsEntry metricsEntry = Metrics.companion;
                ConfigModule configModule = ConfigModule.INSTANCE;
                Throwable th = (Throwable) obj;
                // A null throwable is rejected here.
                Intrinsics.checkNotNullExpressionValue(th, "e");
                Objects.requireNonNull(configModule);
                return;
            case 8:
                Metrics.MetricsEntry metricsEntry2 = Metrics.companion;
                ConfigModule configModule2 = ConfigModule.INSTANCE;
                Intrinsics.stringPlus("Error DefaultConfig is invalid or missing: ", ((Throwable) obj).getMessage());
                Objects.requireNonNull(configModule2);
                return;
            case 9:
                Metrics.MetricsEntry metricsEntry3 = Metrics.companion;
                ConfigModule configModule3 = ConfigModule.INSTANCE;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(th2, "e");
                Objects.requireNonNull(configModule3);
                return;
            // Ignores its argument entirely, so any value, including null, is accepted. The same
            // holds for kinds 11, 12 and 14.
            case 10:
                Objects.requireNonNull(ConfigModule.INSTANCE);
                return;
            case 11:
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                Objects.requireNonNull(defaultConfig);
                return;
            case 12:
                DefaultConfig defaultConfig2 = DefaultConfig.INSTANCE;
                Objects.requireNonNull(defaultConfig2);
                return;
            case 13:
                DefaultConfig defaultConfig3 = DefaultConfig.INSTANCE;
                // Expects a Throwable, and null throws at getMessage.
                Intrinsics.stringPlus("Error on load region request: ", ((Throwable) obj).getMessage());
                Objects.requireNonNull(defaultConfig3);
                return;
            case 14:
                DefaultConfig defaultConfig4 = DefaultConfig.INSTANCE;
                Objects.requireNonNull(defaultConfig4);
                return;
            case 15:
                DefaultConfig defaultConfig5 = DefaultConfig.INSTANCE;
                // Takes a Boolean, and null is tolerated because the value is only joined into
                // text. Kinds 16 and 17 treat their UsPrivacyStatus and Campaign arguments the
                // same way.
                Intrinsics.stringPlus("[Sync] lat change detected, lat=", (Boolean) obj);
                Objects.requireNonNull(defaultConfig5);
                return;
            case 16:
                DefaultConfig defaultConfig6 = DefaultConfig.INSTANCE;
                Intrinsics.stringPlus("[Sync] ccpa consent change detected, state=", (UsPrivacyStatus) obj);
                Objects.requireNonNull(defaultConfig6);
                return;
            case 17:
                AdsState adsState = AdsState.INSTANCE;
                Intrinsics.stringPlus("Remove cache for campaign: ", (Campaign) obj);
                Objects.requireNonNull(adsState);
                return;
            default:
                AdsState adsState2 = AdsState.INSTANCE;
                Throwable th3 = (Throwable) obj;
                // Covers kind 18 and any unknown kind, and rejects a null throwable.
                Intrinsics.checkNotNullExpressionValue(th3, "e");
                Objects.requireNonNull(adsState2);
                return;
        }
    }
}
