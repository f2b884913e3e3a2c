/*
 * Packs many RxJava Consumer callbacks into one class. Each instance holds a target object and a
 * kind, and accept() switches on kind to cast the target and the emitted value to the types that
 * branch expects. The branch then updates the target's state, forwards the value to a subject or
 * observer, or starts a further subscription. Every cast is unchecked, so a target or value of the
 * wrong type throws ClassCastException when a value is emitted, not at construction. Kinds 0
 * through 26 each have a case; any other kind, including negatives, runs the default branch that
 * records the limit-ad-tracking flag on a DeviceInfo.
 */
package abtest;

import ads.callback.CallbackAdapter;

import app.events6.AdEventConsumer;

import adslog.AdsLog;

import ads.session.AdSessionHolder;
import ads.session.AdsManagerImpl;
import ads.session.ConfigHolder;

import app.ads.render.AdWrapBannerController;

import analytics.events2.Event;
import analytics.events2.EventImpl;
import analytics.events2.EventWithInfo;

import analytics3.AdsAnalyticsModule;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks2.BannerController;
import bannercontrol.BannerRefresher;

import bannerlog.BannerLog;

import ads.banner2.AdController;
import ads.banner2.BaseAd2;

import battery2.BatteryMonitorImpl;

import batterylog.BatteryLog;

import app.bidding3.FacebookBidder2;

import app.billing.BillingDataStore;
import app.billing.PurchaseTask;

import app.billing2.BillingModule;

import com.lorrafen.ads.controller.interstitial.InterstitialImpl;
import com.lorrafen.ads.controller.rewarded.RewardedImpl;
import com.lorrafen.lanvitec.model.Campaign;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Maybe;

import counters.CounterTracker;

import crashreport.CrashReporter;

import lanvitec.LanviTecPresenter;

import ads.amazon.StringBuilders;

import app.deviceinfo.DeviceInfo;

import io.reactivex.disposables.Disposable;

import app.config.EtsConfig;

import eventbus.EventAdapter;
import events2.EventConsumer;
import eventbus.EventTypes;

import analytics.batch.CleanupConsumer;
import analytics.batch.CutoffEventsCall;
import analytics.batch.SessionEventDispatcher;
import analytics.batch.SessionStorageInitializer;
import analytics.batch.SessionTimer;

import app.interstitial.InterstitialCallbacks;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import logging.AdLogger;

import metrics.Metrics;
import metrics.MetricsCallback;

import ads.config2.ConfigModule;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.auction.AdResult;

import rewarded.events.RewardedPlacementReporter;

import io.reactivex.functions.Consumer;

import app.rx.LazyCompletable;

import io.reactivex.schedulers.Schedulers;

import app.screenshot.ScreenshotTracker;

import session.Session;

import settings.Setting;
import settings.SettingImpl;

import signals.Signal;

import io.reactivex.Observer;
import io.reactivex.subjects.CompletableSubject;

import callbacks2.DispatchingCallback;
import subscribers.SourceSubscriber;

import sync.SyncRequestHandler;

import synclog.DefaultConfig;

import app.core2.PeriodicTask;

import app.events2.ThresholdEventTracker;

import app.transform.ValueTransformer;

import uiconfig.RequestConfig;

import validator.StoreValidator;

import zendesk.support.requestlist.RequestListActivity;

/**
 * Several consumers in one class; {@code kind} selects which one runs.
 */
public final class ConsumerDispatcher implements Consumer {

    /**
     * Fixed at construction and selects the branch for every later accept() call on this instance,
     * so one instance always plays the same role.
     */
    public final int kind;
    /**
     * Cast anew in each branch, so its runtime type must match what the chosen kind expects or
     * accept() throws ClassCastException.
     */
    public final Object target;

    public ConsumerDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object t) {
        switch (kind) {
            // Runs on each Session emission; only the arrival matters, because the branch reads
            // nothing from the session itself.
            case 0: {
                final AbTestManager abTestManager = (AbTestManager) target;
                final Session session = (Session) t;
                Intrinsics.checkNotNullParameter(abTestManager, "this$0");
                // Holding the manager's monitor makes the divergent-groups check, the flag write
                // and the flush one step with respect to other code synchronized on the same
                // manager.
                synchronized (abTestManager) {
                    // Events are sent only when at least one group diverges; an empty set goes
                    // straight to setting the flag and flushing.
                    if (!abTestManager.divergentGroups.isEmpty()) {
                        abTestManager.tracker.sendEvents(abTestManager.remoteConfig, abTestManager.onGroupsLoaded);
                    }
                    // The flag is written before flushPendingEvents runs, so that call already
                    // sees it set.
                    abTestManager.needsFlush = true;
                    abTestManager.flushPendingEvents();
                }
                break;
            }
            // Error path of ads-manager initialisation. It sends an ad_module_init_failed event
            // with an empty bundle, records the throwable with the crash reporter, stores 3 as the
            // init state and then completes initCompletable.
            case 1: {
                final AdsManagerImpl adsManager = (AdsManagerImpl) target;
                final Throwable e = (Throwable) t;
                final AdsManagerImpl.Companion companion2 = AdsManagerImpl.Companion;
                Intrinsics.checkNotNullParameter(adsManager, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                final AdsLog adsLog = AdsLog.INSTANCE;
                Intrinsics.stringPlus("AdsManager init error: ", e.getMessage());
                Objects.requireNonNull(adsLog);
                // A null holder stops the handler here with NullPointerException, before any event
                // or crash report is sent.
                final ConfigHolder configHolder = (ConfigHolder) adsManager.serviceHolder.getValue();
                Objects.requireNonNull(configHolder);
                final String name = "ad_module_init_failed".toString();
                final Bundle bundle = new Bundle();
                Intrinsics.checkNotNullParameter(name, "name");
                Event.Companion.send(new EventImpl(name, bundle), configHolder.analytics);
                CrashReporter.getInstance().recordException(e);
                // The state is written before the completable fires, so anything woken by
                // completion already sees the value 3.
                adsManager.adsInitState.setValue(adsManager, AdsManagerImpl.properties[1], 3);
                // Completes instead of signalling an error, so code waiting on initialisation
                // continues even though it failed.
                adsManager.initCompletable.onComplete();
                break;
            }
            case 2: {
                final SourceSubscriber subscriber = (SourceSubscriber) target;
                final Session session = (Session) t;

                // Disposes the previous pipeline before building a new one, so one subscription
                // per subscriber stays live across sessions; on the first emission the field is
                // null and nothing is disposed.
                final Disposable disposable = subscriber.subscription;
                if (disposable != null) {
                    disposable.dispose();
                }
                final Observable sessionSource = session.getConnectionSource();
                final StringBuilders application = StringBuilders.instance;
                // combineLatest pairs each connection value with the one StringBuilders instance;
                // because the Single emits once, every later session-source value is combined with
                // that same instance.
                final Observable connectionSource = Observable.combineLatest(sessionSource, Single.just(application).toObservable(), androidx.room.g.j);
                final DispatchingCallback callback = new DispatchingCallback(subscriber, 0);
                // Only combined values that pass the DispatchingCallback predicate reach the
                // subscriber.
                final Observable tapEvent = connectionSource.filter(callback);
                // The new Disposable is stored so the next Session emission can cancel this
                // pipeline.
                subscriber.subscription = tapEvent.subscribe(new com.adjust.sdk.c_2(subscriber, 2));
                break;
            }
            case 3: {
                final ThresholdEventTracker tracker = (ThresholdEventTracker) target;
                final Integer num = (Integer) t;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                // Only code 102 triggers threshold tracking; null and every other code are
                // ignored.
                if (num != null && num.intValue() == 102) {
                    // Limits tracking to the first seven days after install, bound included. For
                    // example, with install time T and current time T + 6 days the difference is
                    // below 604,800,000 ms, so all four metrics are checked; at T + 8 days nothing
                    // is tracked.
                    if (tracker.config.getCurrentTime() - tracker.store.getInstallTime() <= TimeUnit.DAYS.toMillis(7L)) {
                        tracker.trackThreshold("ad_fire_avg_time_7d", tracker.store.getTotalTime(), tracker.session.averageTime());
                        final int interstitialClicks = tracker.store.getInterstitialClicks();
                        // Clicks add rewarded and interstitial counts, for example 3 rewarded plus
                        // 2 interstitial passes 5 against the session's average clicks.
                        tracker.trackThreshold("ad_fire_avg_click_7d", tracker.store.getRewardedClicks() + interstitialClicks, tracker.session.averageClicks());
                        // Only interstitial impressions count here; banner impressions are tracked
                        // under their own event on the next line.
                        tracker.trackThreshold("ad_fire_avg_impression_7d", tracker.store.getInterstitialImpressions(), tracker.session.averageImpressions());
                        tracker.trackThreshold("ad_fire_avg_banner_impression_7d", tracker.store.getBannerImpressions(), tracker.session.averageBannerImpressions());
                    }
                }
                break;
            }
            case 4: {
                final ScreenshotTracker screenshotTracker = (ScreenshotTracker) target;
                final Uri uri = (Uri) t;
                Intrinsics.checkNotNullParameter(screenshotTracker, "this$0");
                final AdsAnalyticsModule analyticsLog = AdsAnalyticsModule.INSTANCE;
                Intrinsics.stringPlus("New screenshot detected: ", uri);
                Objects.requireNonNull(analyticsLog);
                // Each detected screenshot URI leads to exactly one notifyScreenshot call; the URI
                // only goes into a log string.
                screenshotTracker.parent.notifyScreenshot();
                break;
            }
            case 5: {
                final CounterTracker counterTracker = (CounterTracker) target;
                final Long n = (Long) t;
                Intrinsics.checkNotNullParameter(counterTracker, "this$0");
                // Adds one to the stored count for each emission; the emitted Long does not change
                // the step size.
                counterTracker.store.setCount(counterTracker.store.getCount() + 1L);
                break;
            }
            case 6: {
                final BaseAd2 baseAd2 = (BaseAd2) target;
                final Integer num2 = (Integer) t;
                Intrinsics.checkNotNullParameter(baseAd2, "this$0");
                // Maps state codes to ad lifecycle calls: 1 is shown and 2 is dismissed; null and
                // any other code do nothing.
                if (num2 != null) {
                    if (num2 != null && num2.intValue() == 1) {
                        baseAd2.adConfig.onShown();
                    } else if (num2 != null && num2.intValue() == 2) {
                        baseAd2.adConfig.onDismissed();
                    }
                }
                break;
            }
            case 7: {
                final BannerController bannerController = (BannerController) target;
                final AdResult adResult = (AdResult) t;
                Intrinsics.checkNotNullParameter(bannerController, "this$0");
                final BannerLog bannerLog = BannerLog.INSTANCE;
                bannerController.getLogTag();
                Objects.toString(adResult);
                Objects.requireNonNull(bannerLog);
                // A Success hands the loaded AdController to onDalvaVelResult with a null error, a
                // Failure hands over only its error, and any other AdResult type makes no call.
                if (adResult instanceof AdResult.Success) {
                    final AdController adController = (AdController) ((AdResult.Success) adResult).ad;
                    BannerController.onDalvaVelResult(bannerController, adController, null, null, 6);
                } else if (adResult instanceof AdResult.Failure) {
                    BannerController.onDalvaVelResult(bannerController, null, ((AdResult.Failure) adResult).error, null, 5);
                }
                break;
            }
            case 8: {
                final BannerRefresher bannerRefresher = (BannerRefresher) target;
                final Signal signal = (Signal) t;
                Intrinsics.checkNotNullParameter(bannerRefresher, "this$0");
                // Every Signal emission triggers one refresh, whatever the signal carries.
                bannerRefresher.refresh();
                break;
            }
            case 9: {
                final InterstitialImpl interstitialImpl = (InterstitialImpl) target;
                final Integer num3 = (Integer) t;
                Intrinsics.checkNotNullParameter(interstitialImpl, "this$0");
                // Code 1 goes to onExpired, which needs no placement. Codes 4, 3, 5 and 6 map to
                // view failed, impression, click and closed for the current placement. Null enters
                // this block but fails each non-null check, so it does nothing, as does any other
                // code.
                if (num3 == null || num3 != null && num3.intValue() != 1) {
                    if (num3 != null) {
                        if (num3.intValue() == 4) {
                            final InterstitialCallbacks callbacks = interstitialImpl.callbacks;
                            final String placement = interstitialImpl.placement;
                            // placement is set late. Reaching a placement code before it is
                            // assigned throws UninitializedPropertyAccessException instead of
                            // calling back.
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            callbacks.onViewFailed(placement);
                            // Each matched code leaves the switch at once, so at most one callback
                            // fires per emission.
                            break;
                        }
                    }
                    if (num3 != null) {
                        if (num3.intValue() == 3) {
                            final InterstitialCallbacks interstitialCallbacks;
                            interstitialCallbacks = interstitialImpl.callbacks;
                            final String placement = interstitialImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            interstitialCallbacks.onImpression(placement);
                            break;
                        }
                    }
                    if (num3 != null) {
                        if (num3.intValue() == 5) {
                            final InterstitialCallbacks callbacks = interstitialImpl.callbacks;
                            final String placement = interstitialImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            callbacks.onClick(placement);
                            break;
                        }
                    }
                    if (num3 != null) {
                        if (num3.intValue() == 6) {
                            final InterstitialCallbacks callbacks = interstitialImpl.callbacks;
                            final String placement = interstitialImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            callbacks.onClosed(placement);
                            break;
                        }
                    }
                } else {
                    interstitialImpl.callbacks.onExpired();
                }
                break;
            }
            case 10: {
                final RewardedImpl rewardedImpl = (RewardedImpl) target;
                final Integer num4 = (Integer) t;
                Intrinsics.checkNotNullParameter(rewardedImpl, "this$0");
                // Same scheme as the interstitial branch with one more code: 1 expires, 4 view
                // failed, 3 impression, 5 click, 6 finished and 7 closed. Null and unknown codes
                // call nothing.
                if (num4 == null || num4 != null && num4.intValue() != 1) {
                    if (num4 != null) {
                        if (num4.intValue() == 4) {
                            final RewardedPlacementReporter reporter = rewardedImpl.callbacks;
                            final String placement = rewardedImpl.placement;
                            // This uninitialised-placement guard repeats for every code except 1,
                            // so an early event throws instead of reporting.
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            reporter.onViewFailed(placement);
                            break;
                        }
                    }
                    if (num4 != null) {
                        if (num4.intValue() == 3) {
                            final RewardedPlacementReporter reporter;
                            reporter = rewardedImpl.callbacks;
                            final String placement = rewardedImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            reporter.onImpression(placement);
                            break;
                        }
                    }
                    if (num4 != null) {
                        if (num4.intValue() == 5) {
                            final RewardedPlacementReporter reporter;
                            reporter = rewardedImpl.callbacks;
                            final String placement = rewardedImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            reporter.onClick(placement);
                            break;
                        }
                    }
                    if (num4 != null) {
                        if (num4.intValue() == 6) {
                            final RewardedPlacementReporter reporter2;
                            reporter2 = rewardedImpl.callbacks;
                            final String placement = rewardedImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            reporter2.onFinished(placement);
                            break;
                        }
                    }
                    if (num4 != null) {
                        if (num4.intValue() == 7) {
                            final RewardedPlacementReporter reporter;
                            reporter = rewardedImpl.callbacks;
                            final String placement = rewardedImpl.placement;
                            if (placement == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("placement");
                                throw null;
                            }
                            reporter.onClosed(placement);
                            break;
                        }
                    }
                } else {
                    rewardedImpl.callbacks.onExpired();
                }
                break;
            }
            case 11: {
                final PeriodicTask task = (PeriodicTask) target;
                final Activity activity = (Activity) t;
                Intrinsics.checkNotNullParameter(task, "this$0");
                // Any Activity emission advances the task by one tick; the branch does not look at
                // which activity arrived.
                task.onTick(1);
                break;
            }
            case 12: {
                final FacebookBidder2 bidder = (FacebookBidder2) target;
                final String s = (String) t;
                Intrinsics.checkNotNullParameter(bidder, "this$0");
                // A null token throws here, before the length check runs.
                Intrinsics.checkNotNullExpressionValue(s, "token");
                // An empty token leaves the earlier bidToken in place, so an empty fetch cannot
                // wipe a token obtained before; any non-empty string, even of length 1, replaces
                // it.
                final int length = s.length();
                boolean value = false;
                if (length > 0) {
                    value = true;
                }
                if (value) {
                    bidder.bidToken = s;
                    Objects.requireNonNull(AdsLog.INSTANCE);
                } else {
                    Objects.requireNonNull(AdsLog.INSTANCE);
                }
                break;
            }
            case 13: {
                final AdWrapBannerController controller = (AdWrapBannerController) target;
                final Bitmap bitmap = (Bitmap) t;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                final AdSessionHolder adConfig = controller.adConfig;
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                Objects.requireNonNull(adConfig);
                break;
            }
            case 14: {
                final LazyCompletable lazyCompletable = (LazyCompletable) target;
                final Throwable error3 = (Throwable) t;
                // Forwards the error into the CompletableSubject held as payload, so its
                // subscribers terminate with this error; a payload of another type throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter(lazyCompletable, "this$0");
                ((CompletableSubject) lazyCompletable.payload).onError(error3);
                break;
            }
            case 15: {
                final EventAdapter eventAdapter = (EventAdapter) target;
                final EventWithInfo eventWithInfo = (EventWithInfo) t;
                final EventTypes.Types default1 = EventTypes.DEFAULT;
                Intrinsics.checkNotNullParameter(eventAdapter, "$adapter");
                Intrinsics.checkNotNullExpressionValue(eventWithInfo, "it");
                // Relays each event into the adapter's subject unchanged, so its subscribers
                // receive events in arrival order.
                eventAdapter.subject.onNext(eventWithInfo);
                break;
            }
            case 16: {
                final Observer configObserver = (Observer) target;
                final EtsConfig etsConfig = (EtsConfig) t;
                // Passes each config straight to the observer, with no check or transformation.
                configObserver.onNext(etsConfig);
                break;
            }
            case 17: {
                final SessionTimer timer = (SessionTimer) target;
                Intrinsics.checkNotNullParameter(timer, "this$0");
                // When the config is disabled only the logger is touched and no cleanup starts.
                if (!timer.appInfo.getConfig().isEnabled()) {
                    Objects.requireNonNull(timer.logger);
                } else {
                    Objects.requireNonNull(timer.logger);
                    // The cutoff is now minus the configured lifetime. For example, a lifetime of
                    // 3 days with now = 1,000,000,000 ms gives 1,000,000,000 − 259,200,000 =
                    // 740,800,000 ms.
                    final long cutoffMillis = timer.clock.now() - TimeUnit.DAYS.toMillis(timer.appInfo.getConfig().getEventLifetimeDays());
                    final CutoffEventsCall callable = new CutoffEventsCall(timer, cutoffMillis);
                    final Single subscribeOn = Single.fromCallable(callable);
                    final com.adjust.sdk.a_2 mapper = new com.adjust.sdk.a_2(timer, 11);
                    final Single map = subscribeOn.map(mapper);
                    final CleanupConsumer consumer3 = new CleanupConsumer(timer, 1);
                    // subscribeOn moves the callable's work to the IO scheduler. subscribe() takes
                    // no error callback, so a failure reaches CleanupConsumer through doOnError
                    // and then RxJava's global error handler.
                    map.doOnError(consumer3).subscribeOn(Schedulers.io()).subscribe();
                }
                break;
            }
            case 18: {
                final SessionStorageInitializer sessionStorageInitializer = (SessionStorageInitializer) target;
                final Boolean isEnabled = (Boolean) t;
                Intrinsics.checkNotNullParameter(sessionStorageInitializer, "this$0");
                Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
                // Unboxing is safe here because a null isEnabled was already rejected by the check
                // above.
                if (isEnabled) {
                    Objects.requireNonNull(sessionStorageInitializer.logger);
                    // When enabled, the session-count pipeline's subscription is kept in
                    // disposables; disabling sets that slot to null instead.
                    final Disposable subscription = sessionStorageInitializer.sessionEvents.observeSessionCount().map(new ValueTransformer(sessionStorageInitializer, 5)).subscribe();
                    sessionStorageInitializer.disposables.set(subscription);
                } else {
                    Objects.requireNonNull(sessionStorageInitializer.logger);
                    sessionStorageInitializer.disposables.set(null);
                }
                break;
            }
            case 19: {
                final SessionEventDispatcher sessionEventDispatcher = (SessionEventDispatcher) target;
                final Throwable throwable = (Throwable) t;
                Intrinsics.checkNotNullParameter(sessionEventDispatcher, "this$0");
                final AdLogger logger = sessionEventDispatcher.logger;
                // Only builds a log message from the error; nothing is retried or rethrown here.
                Intrinsics.stringPlus("[REG] Error on delete all events: ", throwable.getMessage());
                Objects.requireNonNull(logger);
                break;
            }
            case 20: {
                final BatteryMonitorImpl batteryMonitorImpl = (BatteryMonitorImpl) target;
                final Boolean isCharging = (Boolean) t;
                Intrinsics.checkNotNullParameter(batteryMonitorImpl, "this$0");
                final BatteryLog batteryLog = BatteryLog.INSTANCE;
                Intrinsics.stringPlus("Battery isCharging: ", isCharging);
                Objects.requireNonNull(batteryLog);
                // Each charging reading is pushed unchanged to pluggedSubject, so repeated equal
                // readings reach its subscribers too.
                batteryMonitorImpl.pluggedSubject.onNext(isCharging);
                break;
            }
            case 21: {
                final BillingDataStore billingDataStore = (BillingDataStore) target;
                final List list = (List) t;
                Intrinsics.checkNotNullParameter(billingDataStore, "this$0");
                final BillingModule billingLog = BillingModule.INSTANCE;
                Intrinsics.stringPlus("ReportApi. Sending ", list);
                Objects.requireNonNull(billingLog);
                // A new StoreValidator is built for each emitted purchase list from the data
                // store's context, connection and serializers.
                final StoreValidator storeValidator = new StoreValidator((Context) billingDataStore.context, billingDataStore.connection, billingDataStore.purchaseInfoSerializer, billingDataStore.deviceInfoSerializer);
                Intrinsics.checkNotNullExpressionValue(list, "purchases");
                final CallbackAdapter callback2 = new CallbackAdapter(storeValidator, list, 2);
                // Maybe.fromCallable runs the validator callback on subscription, on the
                // subscribing thread since no scheduler is set. An empty Maybe makes toSingle()
                // signal NoSuchElementException; a value passes through PurchaseTask with the same
                // list.
                Maybe.fromCallable(callback2).map(new PurchaseTask(billingDataStore, list, 0)).toSingle().subscribe();
                break;
            }
            case 22: {
                final HashMap hashMap = (HashMap) target;
                final String s2 = (String) t;
                // Maps each emitted string to the literal inapp; a repeated key overwrites its
                // entry with the same value.
                hashMap.put(s2, "inapp");
                break;
            }
            case 23: {
                final Metrics manager = (Metrics) target;
                final Integer num5 = (Integer) t;
                final Metrics.Companion companion = Metrics.Companion;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Code 101 starts the storage pipeline and 100 clears disposables; null and every
                // other code do nothing.
                if (num5 != null && num5.intValue() == 101) {
                    Objects.requireNonNull(ConfigModule.INSTANCE);
                    // Storage emissions pass a side-effect callback, then two predicates, then
                    // MetricsCallback, and errors go to EventConsumer.errorCallback.
                    final Observable observe = manager.storage.observe();
                    final AdEventConsumer callback3 = AdEventConsumer.connectivityCallback;
                    final Observable doOnEach = observe.doOnNext(callback3);
                    final androidx.room.g mapper = androidx.room.g.A;
                    final Observable flatMapCompletable = doOnEach.filter(mapper);
                    final DispatchingCallback callback5 = new DispatchingCallback(manager, 8);
                    final Observable flatMapSingle = flatMapCompletable.filter(callback5);
                    final MetricsCallback callback4 = new MetricsCallback(manager, 2);
                    final Observable doOnError = flatMapSingle.doOnNext(callback4).doOnError(EventConsumer.errorCallback);
                    final Disposable subscription2 = doOnError.subscribe();
                    // Subscriptions build up in disposables: two 101 codes in a row leave two
                    // pipelines registered until a 100 clears the container.
                    manager.disposables.add(subscription2);
                } else if (num5 != null && num5.intValue() == 100) {
                    Objects.requireNonNull(ConfigModule.INSTANCE);
                    manager.disposables.clear();
                }
                break;
            }
            case 24: {
                final SyncRequestHandler handler = (SyncRequestHandler) target;
                final Throwable error4 = (Throwable) t;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                final DefaultConfig syncLog = DefaultConfig.INSTANCE;
                Intrinsics.stringPlus("[Sync] sync request failed: ", error4.getMessage());
                Objects.requireNonNull(syncLog);
                final Setting<Boolean> setting = handler.settings.getSetting();
                // The cast requires the setting to be a SettingImpl; any other implementation
                // throws ClassCastException. After a failed sync the setting becomes true, and the
                // error itself only goes into a log string.
                final Boolean value = Boolean.TRUE;
                ((SettingImpl) setting).setValue(value);
                break;
            }
            case 25: {
                final LanviTecPresenter lanviTecPresenter = (LanviTecPresenter) target;
                final Integer b7 = (Integer) t;
                Intrinsics.checkNotNullParameter(lanviTecPresenter, "this$0");
                final Campaign currentCampaign = lanviTecPresenter.currentCampaign;
                // Marks the campaign shown only when one is current; with a null campaign nothing
                // happens, and the emitted Integer is not read.
                if (currentCampaign != null) {
                    lanviTecPresenter.campaignStore.markShown(currentCampaign);
                    break;
                }
                break;
            }
            case 26: {
                final AppCompatActivity activity = (AppCompatActivity) target;
                final RequestConfig requestConfig = (RequestConfig) t;

                // Opens the request list screen from the target activity using the emitted config.
                RequestListActivity.builder().show(activity, requestConfig);
                break;
            }
            default: {
                final DeviceInfo deviceInfo = (DeviceInfo) target;
                final AdvertisingIdClient.Info info = (AdvertisingIdClient.Info) t;
                Intrinsics.checkNotNullParameter(deviceInfo, "this$0");
                // Copies the limit-ad-tracking flag from the advertising-id info; info is not
                // null-checked, so a null value throws NullPointerException here.
                deviceInfo.limitAdTracking = info.isLimitAdTrackingEnabled();
                break;
            }
        }
    }
}
