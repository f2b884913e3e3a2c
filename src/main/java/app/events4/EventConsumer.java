/*
 * Acts as an RxJava Consumer whose behaviour is fixed by an integer kind. Nine shared instances
 * are created once in the static block, for kinds 0 through 8. Kind 0 receives a pair of a state
 * code and an Activity and forwards two of those codes to IronSource's pause and resume hooks.
 * Kind 4 turns a BillingEvent into a Unity message and sends it. Most kinds cast the incoming
 * value to the type they expect, so an instance must only be attached to a stream of that type.
 */
package app.events4;

import android.app.Activity;

import ads.analytics.AnalyticsModule;
import ads.config2.ConfigModule;

import adstate.AdsState;

import app.billing2.BillingModule;

import billing.BillingEvent;

import com.lorrafen.billing.unity.BillingPlugin;
import com.ironsource.mediationsdk.IronSource;

import config.DefaultConfig;

import events2.Events;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.Pair;

import logging.LoggerConfig;

import metrics.Metrics;

import kotlin.jvm.internal.Intrinsics;

public final class EventConsumer implements Consumer {
    public static final EventConsumer lifecycle;
    public static final EventConsumer errorReporter;
    public static final EventConsumer analyticsError;
    public static final EventConsumer billingError;
    public static final EventConsumer billingSend;
    public static final EventConsumer moPubError;
    public static final EventConsumer adMetricsError;
    public static final EventConsumer consentError;
    public static final EventConsumer networkError;
    /**
     * Set once at construction and switched on in every accept call; any value above 7 falls into
     * the default branch.
     */
    public final int kind;

    public EventConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 0:
                // The first element is read through Number, so any boxed numeric state works here.
                Pair<Integer, Activity> pair = (Pair<Integer, Activity>)value;
                int state = ((Number)pair.getFirst()).intValue();
                Activity activity = (Activity)pair.getSecond();
                // Code 102 resumes and code 200 pauses; every other code does nothing. For
                // example, a state of 101 fails both checks and leaves IronSource untouched.
                if (state != 102) {
                    if (state == 200) {
                        IronSource.onPause(activity);
                    }
                } else {
                    IronSource.onResume(activity);
                }
                break;
            case 1:
                Events.Scope errorScope = Events.scope;
                AnalyticsModule errorLog = AnalyticsModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue((Throwable)value, "e");
                Objects.requireNonNull(errorLog);
                break;
            case 2:
                Events.Scope analyticsScope = Events.scope;
                AnalyticsModule analyticsLog = AnalyticsModule.INSTANCE;
                ((Throwable)value).getMessage();
                Objects.requireNonNull(analyticsLog);
                break;
            case 3:
                Objects.requireNonNull(BillingModule.instance);
                break;
            case 4:
                // Each billing event is converted and sent on the calling thread, with no
                // filtering.
                BillingPlugin.toUnityMessage((BillingEvent)value).send();
                break;
            case 5:
                Metrics.MetricsEntry metricsEntry = Metrics.entry;
                ConfigModule configLog = ConfigModule.INSTANCE;
                Intrinsics.checkNotNullExpressionValue((Throwable)value, "it");
                Objects.requireNonNull(configLog);
                break;
            case 6:
                Objects.requireNonNull(DefaultConfig.INSTANCE);
                break;
            case 7:
                AdsState adsState = AdsState.INSTANCE;
                Intrinsics.checkNotNullExpressionValue((Throwable)value, "e");
                Objects.requireNonNull(adsState);
                break;
            default:
                LoggerConfig loggerConfig = LoggerConfig.INSTANCE;
                ((Throwable)value).getMessage();
                Objects.requireNonNull(loggerConfig);
        }

    }

    static {
        // These indices are fixed here; the last instance, kind 8, is served by the default branch
        // in accept.
        lifecycle = new EventConsumer(0);
        errorReporter = new EventConsumer(1);
        analyticsError = new EventConsumer(2);
        billingError = new EventConsumer(3);
        billingSend = new EventConsumer(4);
        moPubError = new EventConsumer(5);
        adMetricsError = new EventConsumer(6);
        consentError = new EventConsumer(7);
        networkError = new EventConsumer(8);
    }
}
