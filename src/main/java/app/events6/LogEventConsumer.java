/*
 * Uses the same selector dispatch as a Consumer: each shared static instance carries a selector
 * from 0 through 13, and accept casts the payload to the type its branch expects. Selector 0 hands
 * consent data to AdConsentManager. The default branch, used by selector 13, stores a shortened
 * string in a locked holder and schedules background work only when the stored value changes.
 * Several other branches null-check or cast their payload, so a null or mistyped value fails fast
 * with an exception.
 */
package app.events6;

import java.util.Objects;

import consent4.ConsentInfo;
import crashlytics.f_2;
import app.interstitial2.InterstitialModule;
import tracker.AdsTrackerModule;
import ads.analytics.AnalyticsModule;
import metrics.Metrics;
import ads.config2.ConfigModule;
import consentsync.DefaultConfig;
import consentstate.ConsentState;
import adsstate.AdsState;
import ids.AnalyticsIds;
import idslogging.IdsLogger;
import logging.userlog.h_2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LogEventConsumer implements Consumer {
    public static final LogEventConsumer stateCallback = new LogEventConsumer(13);
    public static final LogEventConsumer webCallback = new LogEventConsumer(12);
    public static final LogEventConsumer adsStateCallback = new LogEventConsumer(11);
    public static final LogEventConsumer syncCallback = new LogEventConsumer(10);
    public static final LogEventConsumer vendorListCallback = new LogEventConsumer(9);
    public static final LogEventConsumer billingClientCallback = new LogEventConsumer(8);
    public static final LogEventConsumer billingCallback = new LogEventConsumer(7);
    public static final LogEventConsumer purchaseCallback = new LogEventConsumer(6);
    public static final LogEventConsumer errorCallback = new LogEventConsumer(5);
    public static final LogEventConsumer serverEventsCallback = new LogEventConsumer(4);
    public static final LogEventConsumer backgroundCallback = new LogEventConsumer(3);
    public static final LogEventConsumer trackerCallback = new LogEventConsumer(2);
    public static final LogEventConsumer adCallback = new LogEventConsumer(1);
    public static final LogEventConsumer consentCallback = new LogEventConsumer(0);
    /**
     * Picks the branch in accept; 0 through 12 have their own cases and every other value takes
     * the default string branch.
     */
    public final int selector;

    /**
     * Any int is accepted, so an unlisted selector behaves like selector 13.
     */
    public LogEventConsumer(int i) {
        this.selector = i;
    }

    @Override
    public final void accept(Object obj) {
        // Each case returns at once, so a single branch handles each emitted item.
        switch (this.selector) {
            case 0:
                ConsentInfo consentInfo = (ConsentInfo) obj;
                // A null consent record throws here instead of reaching AdConsentManager.
                Intrinsics.checkNotNullExpressionValue(consentInfo, "it");
                // The consent record is passed on unchanged; what is applied from it is decided
                // inside AdConsentManager.
                AdConsentManager.applyFacebookDataProcessing(consentInfo);
                return;
            case 1:
                Integer num = (Integer) obj;
                InterstitialModule interstitialModule = InterstitialModule.INSTANCE;
                // Fails on a null Integer before the unboxing on the next line.
                Intrinsics.checkNotNullExpressionValue(num, "it");
                int intValue = num;
                Intrinsics.stringPlus("[Callback] ",
                        intValue != 0
                        ? intValue != 1
                        ? intValue != 2 ? intValue != 3 ? intValue != 4 ? "Not Implemented!" : "CLOSED" : "CLICKED"
                        : "SHOWN" : "CACHED" : "IDLE");
                Objects.requireNonNull(interstitialModule);
                return;
            case 2:
                Integer num2 = (Integer) obj;
                AdsTrackerModule adsTrackerModule = AdsTrackerModule.INSTANCE;
                // Same null guard as the branch above, applied to the tracker state code.
                Intrinsics.checkNotNullExpressionValue(num2, "it");
                int intValue2 = num2;
                Intrinsics.stringPlus("[AdApplicationTracker] ",
                        intValue2 != 100 ? intValue2 != 101 ? "Not Implemented!" : "foreground" : "background");
                Objects.requireNonNull(adsTrackerModule);
                return;
            case 3:
                AnalyticsModule.INSTANCE.getClass();
                return;
            case 4:
                Throwable th = (Throwable) obj;
                AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
                // getMessage is called directly, so a null Throwable throws NullPointerException
                // here.
                Intrinsics.stringPlus("[ServerEvents] loading server side events failed: ", th.getMessage());
                analyticsModule.getClass();
                return;
            case 5:
                Throwable th2 = (Throwable) obj;
                Metrics.Companion metricsCompanion = Metrics.Companion;
                ConfigModule configModule = ConfigModule.INSTANCE;
                // Rejects a null error with a message naming "e".
                Intrinsics.checkNotNullExpressionValue(th2, "e");
                Objects.requireNonNull(configModule);
                return;
            case 6:
                Throwable th3 = (Throwable) obj;
                Metrics.Companion metricsCompanion2 = Metrics.Companion;
                ConfigModule configModule2 = ConfigModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(th3, "e");
                Objects.requireNonNull(configModule2);
                return;
            case 7:
                Objects.requireNonNull(ConfigModule.INSTANCE);
                return;
            case 8:
                Objects.requireNonNull(ConfigModule.INSTANCE);
                return;
            case 9:
                DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
                // The payload must be an Integer; any other type throws ClassCastException at this
                // cast.
                Intrinsics.stringPlus("[VendorList] server version changed, version=", (Integer) obj);
                Objects.requireNonNull(defaultConfig);
                return;
            case 10:
                DefaultConfig defaultConfig2 = DefaultConfig.INSTANCE;
                // The payload must be a ConsentState or the cast throws.
                Intrinsics.stringPlus("[Sync] easy consent change detected, state=", (ConsentState) obj);
                Objects.requireNonNull(defaultConfig2);
                return;
            case 11:
                Objects.requireNonNull(AdsState.INSTANCE);
                return;
            case 12:
                Throwable th4 = (Throwable) obj;
                AnalyticsIds.Companion idsCompanion = AnalyticsIds.Companion;
                IdsLogger idsLogger = IdsLogger.INSTANCE;
                // A null error throws before the logger is touched.
                Intrinsics.checkNotNullExpressionValue(th4, "e");
                Objects.requireNonNull(idsLogger);
                return;
            // Also reached by any selector not listed above, so its payload must be a String.
            default:
                // Stores the trimmed value and schedules a background task only when it changed.
                String value = (String) obj;
                h_2 metadata = f_2.a().a.f.d;
                // Fails fast if the holder reached through that chain of fields is null.
                Objects.requireNonNull(metadata);
                // The helper receives the raw value and 1024, and its result may be null; the
                // comparison below handles that case.
                String trimmed = se.b_2.a(value, 1024);
                // Reading and writing under the same lock means two concurrent callers cannot both
                // see the old value and both schedule work.
                synchronized (metadata.f) {
                    String reference = metadata.f.getReference();
                    // Null-safe equality: two nulls count as equal, and a null against a non-null
                    // value counts as a change; for example, storing "abc" when "abc" is already
                    // held returns here without scheduling.
                    if (trimmed == null ? reference == null : trimmed.equals(reference)) {
                        return;
                    }
                    // The new value is stored with its flag set to true.
                    metadata.f.set(trimmed, true);
                }
                // Scheduled after the lock is released, and only on the path where the stored
                // value actually changed.
                metadata.b.b(new x7.b_2(metadata, 3));
                return;
        }
    }
}
