/*
 * Routes many unrelated callbacks through one small object. Each instance pairs a target with an
 * integer kind, and subscribe, accept, apply and invoke switch on kind to pick a branch that casts
 * target and the incoming value to the types that branch expects, then acts on them. The branches
 * push consent to ad networks, resolve A/B test groups, send session and revenue analytics events,
 * drive timers, load configs and schedule retries; most of them read or change fields of the
 * target rather than anything stored here. onPrebidResult, onUrlResolved, get, onComplete and test
 * ignore kind and only delegate to their target. Nothing checks the casts at construction, so the
 * caller's kind must match the target's type and the stream's element type, or the callback throws
 * ClassCastException when it fires.
 */
package com.adjust.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.android.billingclient.api.BillingClient;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.lanvitec.ui.LanviTecActivity;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.PersonalInfoManager;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.nativead.SmaatoNativeAdComponent;
import com.smaato.sdk.res.IntentLauncher;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UBBid;
import com.smaato.sdk.ub.UBBidRequestError;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.ub.UnifiedBidding;
import com.smaato.sdk.ub.prebid.PrebidProvider;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$a;
import com.verizon.ads.Bid;
import com.verizon.ads.BidRequestListener;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.nativeplacement.NativeBelraRex;

import abtest.AbTestManager;
import abtest.ConsumerDispatcher;
import abtestconfig.AbTestConfig;
import abtestconfig.AbTestGroup;
import abtestlog.AbTestLogger;
import ads.settings2.AbGroupsStore;

import activetime.ActiveTimeCounter;

import adapterconfig.EBAdsAdapterConfig;

import adcontrollers.AdController;

import adevents.AdEvent;

import quanofen.AdNetworkFragment;

import ads.banner4.DisposeAction;
import ads.mopub.ActivityUtils;
import ads.session.AdFormat2;

import adsanalytics.AnalyticsMappers;
import adsanalytics.RevenueAggregator;

import adsconfig.AdsConfigManager;
import adsconfig.AdsConfigResult;

import adsconfigdto.AdsConfigDto;

import adsconfigevents.ConfigEvents;

import adsconfigparse.AdsConfig;
import adsconfigparse.AdsConfigParser;

import adsources.DeferredAction;
import adsources.DisabledAdSourcesManager;

import amazonparams.AmazonParams;

import analytics.AnalyticsService;
import analytics.EventConsumer;
import analytics.EventRouter;

import app.anr.AnrError;

import app.callbacks2.CallbackOwner;
import app.callbacks2.CounterOwner;

import appstate.AppStateWatcher;

import appstatelog.AppStateLog;

import billing.BillingSource;
import billing.BillingSourceImpl;

import consent.vendorlist.VendorIds;
import consent.vendorlist.VendorListRepository;
import consent.vendorlist.VendorListState;

import consentads.ConsentAds;

import consentdata.ConsentData;

import consentinfo.ConsentInfoState;

import consentlog.ConsentLog;

import consentrouter.ConsentDispatcher;

import consentstate.ConsentState;
import consentstate.ConsentStateProvider;
import consentstate.ConsentStateSync;

import consentstatelog.ConsentStateLog;

import consentui.ConsentStateObserver;

import corelog.CoreLog;

import countdown.CountdownTimer;
import countdown.Timer;

import counterlog.CounterLog;

import crosspromocache.CacheCleanupAction;
import crosspromocache.LanviTecCacheUpdater;

import crosspromoconfig.LanviTecCampaign;
import crosspromoconfig.LanviTecConfig;

import crosspromodata.LanviTecDataLoader;

import crosspromolog.LanviTecLog;

import crosspromoui.LanviTecCloser;

import defaultconfig.DefaultConfigLoader;

import dispatch.ActionDispatcher;
import dispatch.CallableDispatcher;

import errorhandling.ErrorForwarder;

import eventlog.EventLog;

import events.CustomEvent;
import analytics.events2.Event;
import analytics.events2.EventInfo;
import events.SimpleEvent;

import eventsdto.EventDto;
import eventsdto.EventsDto;

import eventtracking.EventTracker;

import gdpr.GdprRegionProviderImpl;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import com.f2prateek.rx.preferences2.Preference;

import impressions.ImpressionData;

import io.bidmachine.BidMachine;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.ActivationObserver;

import mediation.AdapterRegistry;
import mediation.AdapterUnit;
import mediation.MediationAdapter;

import mediationlog.MediationLog;

import app.ads.listeners.ConsentChangeListener;
import mopubconsent.MoPubConsentLoader;

import org.json.JSONException;

import playtime.PlaytimeConsumer;
import playtime.PlaytimeFinishAction;
import playtime.PlaytimeTickAction;
import playtime.PlaytimeTracker;

import playtimelog.PlaytimeLog;

import refresh.RefreshController;

import relay.EventRelay;

import app.core2.RetryStrategy;

import screens.ScreenController;

import session.SessionEvents;
import session.SessionTracker;

import sessionflags.SessionFlags;

import sessionlifecycle.Session;

import stability.StabilityMonitor;

import stabilitylog.StabilityLog;

import timers.DelayedTimer;
import timers.ResettableTimer;

import tracking.TrackingController;

import trackingconfig.TrackingConfig;

import trackinglog.TrackingLog;

import vendorconsent.VendorBitSet;

/**
 * Implementing the RxJava Function, Consumer and ObservableOnSubscribe interfaces together with
 * several ad SDK callback interfaces lets one instance be passed wherever any of them is expected.
 * Which code runs depends on the interface method the caller invokes and, for four of those
 * methods, on kind.
 */
@SuppressWarnings({"unused", "MethodOnlyUsedFromInnerClass"})
public final class c_2 implements Function, Consumer, Action1, Provider, Predicate, PrebidProvider.PrebidListener,
        ComponentClickHandler.ClickCallback, BidRequestListener, ObservableOnSubscribe {
    // Selects the branch inside subscribe, accept, apply and invoke. A value with no matching case
    // in a method falls to that method's default branch. For example, accept with kind 40 or -1
    // treats target as a BehaviorSubject, and subscribe with any kind other than 0 treats target
    // as a VendorListRepository.
    public final int kind;
    // The object the chosen branch works on: a manager, tracker, subject, emitter, listener,
    // function or even a String, depending on kind. Its runtime type must match the cast in that
    // branch, because nothing checks it earlier.
    public final Object target;

    // No validation happens here. A wrong target/kind pairing only shows up later, as a
    // ClassCastException or a Kotlin null-parameter check failure, when the callback is first
    // invoked.
    public c_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Kind 0 builds a live consent-status stream from the PersonalInfoManager in target. Every
        // other kind runs the vendor-list language check against a VendorListRepository.
        switch (kind) {
            case 0: {
                PersonalInfoManager this_asMoPubConsentStatusObservable = (PersonalInfoManager) target;
                Intrinsics.checkNotNullParameter(this_asMoPubConsentStatusObservable, "$this_asMoPubConsentStatusObservable");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // The current status is emitted before the listener is registered, so a new
                // subscriber gets a value at once instead of waiting for the first change.
                ConsentStatus personalInfoConsentStatus = this_asMoPubConsentStatusObservable.getPersonalInfoConsentStatus();
                ObservableEmitter createEmitter = emitter;
                createEmitter.onNext(personalInfoConsentStatus);
                // The listener is built around this subscription's own emitter, so each subscriber
                // gets its own listener registered on the manager.
                ConsentChangeListener consentChangeListener = new ConsentChangeListener(emitter);
                this_asMoPubConsentStatusObservable.subscribeConsentStatusChangeListener(consentChangeListener);
                // Ties the listener's registration to the subscription: when the subscriber
                // disposes, the emitter invokes this DisposeAction built from the manager and the
                // listener. Without it, the listener would outlive the subscription that created
                // it.
                createEmitter.setCancellable(new DisposeAction(this_asMoPubConsentStatusObservable, consentChangeListener, 1));
                return;
            }
            default: {
                VendorListRepository this$0 = (VendorListRepository) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                // The requested language comes from a persisted preference, so it survives
                // restarts; the cast to String below assumes the preference holds a String.
                Object requestedLanguage = ((Preference) this$0.settings.getVendorListRequestedLanguage()).get();
                Intrinsics.checkNotNullExpressionValue(requestedLanguage, "settings.vendorListRequestedLanguage.get()");
                String vendorListRequestedLanguage = (String) requestedLanguage;
                // Emits a single Unit only when a language was requested and it differs from the
                // repository's current language. For example, stored "de" with current "en" emits
                // once, stored "en" with current "en" emits nothing, and an empty stored value
                // emits nothing. The emitter is never completed or errored here, so the Observable
                // emits at most one item and stays open.
                if (vendorListRequestedLanguage.length() > 0 && !Intrinsics.areEqual(this$0.getCurrentLanguage(), vendorListRequestedLanguage)) {
                    emitter.onNext(Unit.INSTANCE);
                }
                return;
            }
        }
    }

    @Override
    public void accept(Object it) throws JSONException {
        // Kinds 0 to 28 have explicit cases. Any other kind pushes the value into a
        // BehaviorSubject as a LanviTecConfig.
        switch (kind) {
            case 0: {
                AbTestManager this$0 = (AbTestManager) target;
                AbTestConfig abTestConfig = (AbTestConfig) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(abTestConfig, "it");
                // The whole rebuild runs while holding the manager's monitor, so other code that
                // locks the same monitor never sees currentGroups or pendingEvents cleared but
                // only partly refilled.
                synchronized (this$0) {
                    // Both collections are cleared first, so each loaded config replaces the
                    // previous assignment instead of merging with it.
                    this$0.currentGroups.clear();
                    this$0.pendingEvents.clear();
                    AbTestLogger logger = AbTestLogger.INSTANCE;
                    Intrinsics.stringPlus("AbTest config loaded: ", abTestConfig);
                    Objects.requireNonNull(logger);
                    // A group already applied earlier wins over the one in the config. If a test
                    // has no applied group, the config's group is taken and its events are queued.
                    // If it has one, that group is kept; events are queued only when the config
                    // agrees, otherwise the test is recorded as divergent. Example: applied {t: A}
                    // and config t -> B gives currentGroups {t: A}, divergentGroups {t: A}, and no
                    // events for t.
                    for (Map.Entry<String, AbTestGroup> entry : abTestConfig.getTests().entrySet()) {
                        String testName = entry.getKey();
                        AbTestGroup assignment = entry.getValue();
                        if (!this$0.appliedGroups.containsKey(testName)) {
                            this$0.currentGroups.put(testName, assignment.getGroup());
                            this$0.pendingEvents.addAll(assignment.getEvents());
                        } else {
                            Object obj = this$0.appliedGroups.get(testName);
                            Intrinsics.checkNotNull(obj);
                            String appliedGroup = (String) obj;
                            this$0.currentGroups.put(testName, appliedGroup);
                            if (Intrinsics.areEqual(appliedGroup, assignment.getGroup())) {
                                this$0.pendingEvents.addAll(assignment.getEvents());
                            } else {
                                // divergentGroups is not cleared at the start of this branch, so
                                // entries recorded by earlier config loads stay in it.
                                this$0.divergentGroups.put(testName, appliedGroup);
                            }
                        }
                    }
                    // Divergences are persisted under the "divergent_ab_groups" key and reported
                    // through the tracker only when at least one exists; a config that fully
                    // agrees with the applied groups skips both steps.
                    if (!this$0.divergentGroups.isEmpty()) {
                        AbGroupsStore abGroupsStore = this$0.storage;
                        Map<String, String> groups = this$0.divergentGroups;
                        Objects.requireNonNull(abGroupsStore);
                        Intrinsics.checkNotNullParameter(groups, "abGroups");
                        abGroupsStore.writeGroups("divergent_ab_groups", groups, true);
                        this$0.tracker.track(this$0.remoteConfig, this$0.onGroupsLoaded);
                    }
                    // The resolved groups are stored before the queued events are flushed, so
                    // anything reading the store during the flush sees the new groups.
                    this$0.storage.setAbGroups(this$0.currentGroups);
                    this$0.flushPendingEvents();
                }
                return;
            }
            case 1: {
                Function1 this$0 = (Function1) target;
                String loadedConfig = (String) it;
                // Hands the loaded config string to the requestListener function captured in
                // target; the string must be non-null or the check throws.
                Intrinsics.checkNotNullParameter(this$0, "$requestListener");
                Intrinsics.checkNotNullExpressionValue(loadedConfig, "it");
                this$0.invoke(loadedConfig);
                return;
            }
            case 2: {
                // The emitted Boolean is not inspected; any emission, true or false, triggers
                // onActivated.
                ActivationObserver this$0 = (ActivationObserver) target;
                Boolean it1 = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Objects.requireNonNull(CoreLog.INSTANCE);
                this$0.listener.onActivated();
                return;
            }
            case 3: {
                RevenueAggregator this$0 = (RevenueAggregator) target;
                // The emitted Integer only triggers the check; its value is not used.
                Integer it2 = (Integer) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                long now = this$0.clock.now();
                Object obj2 = ((Preference) this$0.sentTimePref).get();
                Intrinsics.checkNotNullExpressionValue(obj2, "sentTimePref.get()");
                // Sends accumulated revenue at most once per 24 hours (86400000 ms) since the
                // stored send time. Example: sent at 1000 and now 86401000 gives a difference of
                // exactly 86400000, so it sends; at now 86400999 the difference is 86399999 and
                // nothing happens.
                if (now - ((Number) obj2).longValue() >= 86400000L) {
                    // Holding the lock keeps reading the revenue, deleting it and stamping the new
                    // send time together with respect to other holders of the same lock, so an
                    // amount added in between is not deleted unsent.
                    this$0.lock.lock();
                    Object obj3 = ((Preference) this$0.revenuePref).get();
                    Intrinsics.checkNotNullExpressionValue(obj3, "revenuePref.get()");
                    double revenue = ((Number) obj3).doubleValue();
                    Preference revenuePref = (Preference) this$0.revenuePref;
                    synchronized (revenuePref) {
                        // Deleting the preference resets the stored revenue, so the next window
                        // starts counting from its default.
                        revenuePref.delete();
                    }
                    Preference<Long> sentTimePref = this$0.sentTimePref;
                    Long valueOf = this$0.clock.now();
                    sentTimePref.set(valueOf);
                    this$0.lock.unlock();
                    // A zero total is not sent, but the send time has already moved to now, so the
                    // next 24-hour window still starts from this moment.
                    if (revenue != 0.0) {
                        this$0.revenueSender.send(revenue);
                    }
                }
                return;
            }
            case 4: {
                // The emitted Activity is ignored; every emission switches to the "ads" screen.
                ScreenController this$0 = (ScreenController) target;
                Activity it3 = (Activity) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.showScreen("ads");
                return;
            }
            case 5: {
                AppStateWatcher this$0 = (AppStateWatcher) target;
                Integer it4 = (Integer) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Code 100 stops watching by disposing the current subscription, and code 101
                // starts a new one. Null or any other code is ignored.
                if (it4 != null && it4.intValue() == 100) {
                    Disposable disposable = this$0.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Objects.requireNonNull(AppStateLog.INSTANCE);
                } else if (it4 != null && it4.intValue() == 101) {
                    // distinctUntilChanged drops consecutive equal values from the source, so the
                    // ConsumerDispatcher only sees real state changes.
                    this$0.disposable = Observable.create(this$0.source).distinctUntilChanged().subscribe(new ConsumerDispatcher(this$0, 4));
                    Objects.requireNonNull(AppStateLog.INSTANCE);
                }
                return;
            }
            case 6: {
                SessionTracker this$0 = (SessionTracker) target;
                Session it5 = (Session) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // State 101 sends the start events and refreshes the session, 102 sends the
                // app-closed event, 103 only refreshes, and any other state does nothing.
                switch (it5.getState()) {
                    case 101: {
                        // The counter lives in this tracker only, so the first start seen by this
                        // instance is reported as "launch" and every later one as "altTab".
                        int sessionCount = ++this$0.sessionCount;
                        SessionEvents events = this$0.events;
                        Objects.requireNonNull(events);
                        Event.Builder builder = new Event.Builder("ad_start_session".toString(), null, 2);
                        builder.put("type", sessionCount == 1 ? "launch" : "altTab");
                        events.startDecorator.decorate(builder);
                        Event startEvent = builder.build();
                        AnalyticsService analytics = events.analytics;
                        Event.Dispatch.send((SimpleEvent) startEvent, analytics);
                        // Extra milestone events fire only for session ids 2, 3, 4, 5, 10, 20 and
                        // 30; other ids reach the nested switch and match nothing.
                        switch (it5.getId()) {
                            case 2: {
                                SessionEvents events2 = this$0.events;
                                Objects.requireNonNull(events2);
                                String name = "start_session_2".toString();
                                Bundle params = new Bundle();
                                Intrinsics.checkNotNullParameter(name, "name");
                                Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                break;
                            }
                            case 3: {
                                SessionEvents events2 = this$0.events;
                                Objects.requireNonNull(events2);
                                String name = "start_session_3".toString();
                                Bundle params = new Bundle();
                                Intrinsics.checkNotNullParameter(name, "name");
                                Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                break;
                            }
                            case 4: {
                                SessionEvents events2 = this$0.events;
                                Objects.requireNonNull(events2);
                                String name = "start_session_4".toString();
                                Bundle params = new Bundle();
                                Intrinsics.checkNotNullParameter(name, "name");
                                Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                break;
                            }
                            case 5: {
                                SessionEvents events2 = this$0.events;
                                Objects.requireNonNull(events2);
                                String name = "start_session_5".toString();
                                Bundle params = new Bundle();
                                Intrinsics.checkNotNullParameter(name, "name");
                                Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                break;
                            }
                            default:
                                switch (it5.getId()) {
                                    case 10: {
                                        SessionEvents events2 = this$0.events;
                                        Objects.requireNonNull(events2);
                                        String name = "start_session_10".toString();
                                        Bundle params = new Bundle();
                                        Intrinsics.checkNotNullParameter(name, "name");
                                        Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                        break;
                                    }
                                    case 20: {
                                        SessionEvents events2 = this$0.events;
                                        Objects.requireNonNull(events2);
                                        String name = "start_session_20".toString();
                                        Bundle params = new Bundle();
                                        Intrinsics.checkNotNullParameter(name, "name");
                                        Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                        break;
                                    }
                                    case 30: {
                                        SessionEvents events2 = this$0.events;
                                        Objects.requireNonNull(events2);
                                        String name = "start_session_30".toString();
                                        Bundle params = new Bundle();
                                        Intrinsics.checkNotNullParameter(name, "name");
                                        Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                        break;
                                    }
                                }
                        }
                        long now2 = this$0.clock.now();
                        // Whole hours since install, truncated. For example, 47 h 59 min gives 47,
                        // which still counts as inside the first 48 hours.
                        long hoursSinceInstall = TimeUnit.MILLISECONDS.toHours(now2 - this$0.installTimeProvider.getInstallTime());
                        // Fires once per install, guarded by the tracked flag, when session id 2
                        // starts less than 48 hours after install.
                        if (it5.getId() == 2 && hoursSinceInstall < 48L && !this$0.sessionPrefs.isTracked("session_nearest2days")) {
                            SessionEvents events2 = this$0.events;
                            Objects.requireNonNull(events2);
                            String name = "session_nearest2days".toString();
                            Bundle params = new Bundle();
                            Intrinsics.checkNotNullParameter(name, "name");
                            Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                            this$0.sessionPrefs.setTracked("session_nearest2days");
                        }
                        // Fires once when a session starts between 24 and 47 whole hours after
                        // install; the next check covers 48 to 71 hours the same way with its own
                        // flag.
                        if (24L <= hoursSinceInstall && hoursSinceInstall < 48L && !this$0.sessionPrefs.isTracked("day1session")) {
                            SessionEvents events2 = this$0.events;
                            Objects.requireNonNull(events2);
                            String name = "day1session".toString();
                            Bundle params = new Bundle();
                            Intrinsics.checkNotNullParameter(name, "name");
                            Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                            this$0.sessionPrefs.setTracked("day1session");
                        }
                        if (48L <= hoursSinceInstall && hoursSinceInstall < 72L && !this$0.sessionPrefs.isTracked("day2session")) {
                            SessionEvents events2 = this$0.events;
                            Objects.requireNonNull(events2);
                            String name = "day2session".toString();
                            Bundle params = new Bundle();
                            Intrinsics.checkNotNullParameter(name, "name");
                            Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                            this$0.sessionPrefs.setTracked("day2session");
                        }
                        // The consecutive-days counter is only maintained during the first 120
                        // hours; after that it is neither updated nor checked.
                        if (hoursSinceInstall < 120L) {
                            // Trace with c as the stored count: a session at 2 h with c = 0 falls
                            // in [0 d, 1 d), so c becomes 1. Another at 5 h is below c days, so c
                            // stays 1. At 30 h it falls in [1 d, 2 d), so c becomes 2. If the next
                            // session is at 80 h with c = 2, that is at least 3 d, so c restarts
                            // at 1.
                            int lastSessionDaysCount = this$0.sessionPrefs.getSessionDayCount();
                            long sinceInstall = now2 - this$0.installTimeProvider.getInstallTime();
                            // Advance the counter on the next calendar day after install, restart it after a skipped day
                            if (sinceInstall >= lastSessionDaysCount * 86400000L && sinceInstall < (lastSessionDaysCount + 1) * 86400000L) {
                                lastSessionDaysCount++;
                            } else if (sinceInstall >= (lastSessionDaysCount + 1) * 86400000L) {
                                lastSessionDaysCount = 1;
                            }
                            this$0.sessionPrefs.setSessionDayCount(lastSessionDaysCount);
                            // A count of 5 needs sessions on five consecutive days, for example
                            // days 0 through 4. The flag makes this event fire at most once, even
                            // if the count later reaches 5 again.
                            if (lastSessionDaysCount == 5 && !this$0.sessionPrefs.isTracked("days5_session1_each")) {
                                SessionEvents events2 = this$0.events;
                                Objects.requireNonNull(events2);
                                String name = "days5_session1_each".toString();
                                Bundle params = new Bundle();
                                Intrinsics.checkNotNullParameter(name, "name");
                                Event.Dispatch.send(new SimpleEvent(name, params), events2.analytics);
                                this$0.sessionPrefs.setTracked("days5_session1_each");
                            }
                        }
                        // Runs after every start event has been sent, so the refresh does not
                        // change the session data those events were built from.
                        this$0.refreshSession();
                        return;
                    }
                    case 102: {
                        Activity activity = this$0.activityTracker.getResumedActivity();
                        // Reason code 1 means the resumed activity is finishing. Code 2 covers
                        // everything else, including having no resumed activity at all.
                        int type = (activity != null && activity.isFinishing()) ? 1 : 2;
                        Iterable adControllers = this$0.adControllers;
                        List<ImpressionData> impressions = new ArrayList<>();
                        for (AdController controller : (Iterable<AdController>) adControllers) {
                            ImpressionData impression = controller.getImpressionData();
                            if (impression != null) {
                                impressions.add(impression);
                            }
                        }
                        // Only the first banner impression, in controller order, is reported;
                        // impressions of other ad types only count when looking for it.
                        ImpressionData banner = null;
                        for (ImpressionData impression : impressions) {
                            if (impression.getAdType() == AdFormat2.BANNER) {
                                banner = impression;
                                break;
                            }
                        }
                        SessionEvents events = this$0.events;
                        Objects.requireNonNull(events);
                        long sessionStartedAt = events.sessionStartTime;
                        // A start time of zero or less means none was recorded. Using the current
                        // time instead makes the reported duration about zero rather than the
                        // whole time since boot.
                        if (sessionStartedAt <= 0L) {
                            sessionStartedAt = SystemClock.elapsedRealtime();
                        }
                        long now3 = SystemClock.elapsedRealtime();
                        Event.Builder builder2 = new Event.Builder("ad_app_closed".toString(), null, 2);
                        events.closeDecorator.decorate(builder2);
                        builder2.put("reason", android.support.v4.media.d_2.x(type));
                        builder2.put("time_1s", ActivityUtils.formatDuration(sessionStartedAt, now3, 4));
                        // With no banner, every ad field is reported as "no". A banner without a
                        // creative id reports "unknown", so the field is never null.
                        if (banner == null) {
                            builder2.put("ad_type", "no");
                            builder2.put("creativeId", "no");
                            builder2.put("networkName", "no");
                        } else {
                            builder2.put("ad_type", banner.getAdType().value);
                            String creativeId = banner.getCreativeId();
                            if (creativeId == null) {
                                creativeId = "unknown";
                            }
                            builder2.put("creativeId", creativeId);
                            builder2.put("networkName", banner.getAdNetwork().getValue());
                        }
                        Event closeEvent = builder2.build();
                        AnalyticsService analytics = events.analytics;
                        Event.Dispatch.send((SimpleEvent) closeEvent, analytics);
                        return;
                    }
                    case 103:
                        // State 103 only refreshes the session without sending any event.
                        this$0.refreshSession();
                        return;
                    default:
                        return;
                }
            }
            case 7: {
                ActiveTimeCounter this$0 = (ActiveTimeCounter) target;
                Boolean active = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(active, "active");
                // true starts a one-second interval on the computation scheduler, whose ticks go
                // to the ConsumerDispatcher. false disposes it and clears the field, so a later
                // false, or a false with no timer, does nothing.
                if (active) {
                    this$0.timerDisposable = Observable.interval(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).subscribe(new ConsumerDispatcher(this$0, 5));
                } else {
                    Disposable timerDisposable = this$0.timerDisposable;
                    if (timerDisposable != null) {
                        timerDisposable.dispose();
                    }
                    this$0.timerDisposable = null;
                }
                return;
            }
            case 8: {
                SessionFlags this$0 = (SessionFlags) target;
                Integer it6 = (Integer) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The emitted Integer is ignored; any emission marks that a first session was
                // attempted.
                this$0.firstSessionAttempt.set(true);
                return;
            }
            case 9: {
                ConsentDispatcher this$0 = (ConsentDispatcher) target;
                ConsentAds consentAds = (ConsentAds) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Fragments whose IAB consent consumer is null are skipped, so only networks that
                // asked for IAB consent receive it.
                for (AdNetworkFragment fragment : this$0.adNetworkFragments) {
                    Function1<ConsentAds, Unit> iabConsentConsumer = fragment.getIabConsentConsumer();
                    if (iabConsentConsumer == null) {
                        continue;
                    }
                    ConsentLog log = ConsentLog.INSTANCE;
                    Intrinsics.stringPlus("Sending IAB consent to ", fragment.getAdNetwork());
                    Objects.requireNonNull(log);
                    Intrinsics.checkNotNullExpressionValue(consentAds, "consentAds");
                    iabConsentConsumer.invoke(consentAds);
                }
                ConsentLog log = ConsentLog.INSTANCE;
                Objects.toString(AdNetwork.AMAZON);
                consentAds.getUsPrivacy();
                Objects.requireNonNull(log);
                AmazonParams amazonParams = AmazonParams.INSTANCE;
                String usPrivacy = consentAds.getUsPrivacy();
                // A missing US privacy value is stored as an empty string, so the "us_privacy" key
                // is always present in Amazon's custom params after this runs.
                String usPrivacyValue = usPrivacy == null ? "" : usPrivacy;
                AmazonParams.customParams.put("us_privacy", usPrivacyValue);
                AdNetwork network = AdNetwork.BIDMACHINE;
                boolean hasConsent = consentAds.hasConsentFor(network.getValue());
                Objects.toString(network);
                consentAds.getConsentString();
                consentAds.getUsPrivacy();
                // BidMachine is configured directly: GDPR applicability first, then its own
                // consent flag with the consent string, then the US privacy string.
                BidMachine.setSubjectToGDPR(consentAds.isGdprApplies());
                BidMachine.setConsentConfig(hasConsent, consentAds.getConsentString());
                BidMachine.setUSPrivacyString(consentAds.getUsPrivacy());
                return;
            }
            case 10: {
                ((PublishSubject) target).onNext((AdEvent) it);
                return;
            }
            case 11: {
                CallbackOwner this$0 = (CallbackOwner) target;
                Boolean it8 = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Boolean value is ignored; every emission refreshes.
                this$0.refresh();
                return;
            }
            case 12: {
                CounterOwner this$02 = (CounterOwner) target;
                Integer it9 = (Integer) it;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Objects.requireNonNull(CounterLog.INSTANCE);
                // The counter is zeroed before update, so update works with the reset value.
                this$02.counter = 0;
                this$02.update();
                return;
            }
            case 13: {
                ResettableTimer this$03 = (ResettableTimer) target;
                Integer it10 = (Integer) it;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The Integer value is ignored; every emission resets the timer.
                this$03.reset();
                return;
            }
            case 14: {
                EBAdsAdapterConfig this$04 = (EBAdsAdapterConfig) target;
                Map map2 = (Map) it;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(map2, "it");
                // Emitted prices go in first and pendingPrices after, so a pending price overrides
                // an emitted one for the same key. For example, emitted {a: 1} and pending {a: 2}
                // leave a = 2. The config is marked enabled only after both merges.
                this$04.prices.putAll(map2);
                this$04.prices.putAll(this$04.pendingPrices);
                this$04.enabled = true;
                return;
            }
            case 15: {
                MoPubConsentLoader this$0 = (MoPubConsentLoader) target;
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Objects.requireNonNull(CoreLog.INSTANCE);
                // onError is terminal for an RxJava subject, so after this the subject delivers
                // nothing more to its subscribers.
                this$0.subject.onError(error);
                return;
            }
            case 16: {
                // Only reaches the logger; nothing else about the adapter registry changes.
                AdapterRegistry this$05 = (AdapterRegistry) target;
                AdapterUnit adUnit = (AdapterUnit) it;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                MediationLog log = MediationLog.INSTANCE;
                Objects.toString(this$05.tag);
                Objects.toString(adUnit);
                Objects.requireNonNull(log);
                return;
            }
            case 17: {
                StabilityMonitor this$06 = (StabilityMonitor) target;
                Boolean it11 = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Objects.requireNonNull(StabilityLog.INSTANCE);
                // The Boolean value is ignored; any emission starts the handler.
                this$06.handler.start();
                return;
            }
            case 18: {
                ObservableEmitter emitter2 = (ObservableEmitter) target;
                AnrError anrError = (AnrError) it;
                Intrinsics.checkNotNullParameter(emitter2, "$emitter");
                CoreLog log = CoreLog.INSTANCE;
                Intrinsics.stringPlus("ANR Detected: ", anrError);
                Objects.requireNonNull(log);
                // The ANR is delivered as a normal item, not as onError, so the stream keeps
                // running and can report later ANRs.
                emitter2.onNext(anrError);
                return;
            }
            case 19: {
                EventRelay this$07 = (EventRelay) target;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Observer observer = this$07.observer;
                if (observer != null) {
                    // With no observer attached, the item is silently dropped.
                    observer.onNext(it);
                }
                return;
            }
            case 20: {
                EventConsumer this$08 = (EventConsumer) target;
                Event it13 = (Event) it;
                AnalyticsService analyticsService = AnalyticsService.INSTANCE;
                Intrinsics.checkNotNullParameter(this$08, "$consumer");
                Intrinsics.checkNotNullExpressionValue(it13, "it");
                // Passes every event to the captured consumer; a null event fails the check above
                // first.
                this$08.consume(it13);
                return;
            }
            case 21: {
                EventRouter this$09 = (EventRouter) target;
                EventInfo eventInfo = (EventInfo) it;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                EventLog log = EventLog.INSTANCE;
                eventInfo.getName();
                Objects.requireNonNull(log);
                Event event = eventInfo.event;
                // CustomEvent instances take the sendCustom path and every other event takes send,
                // both with the destinations carried in the EventInfo.
                if (event instanceof CustomEvent) {
                    this$09.sendCustom((CustomEvent) event, eventInfo.destinations);
                } else {
                    this$09.send(event, eventInfo.destinations);
                }
                return;
            }
            case 22: {
                ErrorForwarder this$010 = (ErrorForwarder) target;
                Throwable error = (Throwable) it;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                // Forwards the error to the emitter as a terminal onError, so that stream ends
                // here.
                this$010.emitter.onError(error);
                return;
            }
            case 23: {
                TrackingController this$011 = (TrackingController) target;
                TrackingConfig config = (TrackingConfig) it;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                Intrinsics.checkNotNullExpressionValue(config, "config");
                this$011.config = config;
                EventTracker tracker;
                // A tracker is created only when the config enables tracking; otherwise any
                // earlier tracker is replaced by null.
                if (config.isEnabled()) {
                    Objects.requireNonNull(TrackingLog.INSTANCE);
                    tracker = new EventTracker(this$011.context, this$011.settings, null, 4);
                } else {
                    tracker = null;
                }
                // The config and tracker are both assigned before setReady(true) and the state
                // change to 1, so they are in place by the time the controller reports itself
                // ready.
                this$011.tracker = tracker;
                Objects.requireNonNull(this$011.listener);
                this$011.pending.update(null);
                this$011.setReady(true);
                this$011.state.set(1);
                return;
            }
            case 24: {
                PlaytimeTracker this$012 = (PlaytimeTracker) target;
                Boolean active2 = (Boolean) it;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                Intrinsics.checkNotNullExpressionValue(active2, "it");
                // true starts a playtime session: it subscribes to the active-state source with a
                // PlaytimeConsumer side effect, then creates and starts a CountdownTimer whose
                // tick action is bound to this start time. false stops the timer, clears the
                // pending tick and disposes the subscription, nulling each field.
                if (active2) {
                    Objects.requireNonNull(PlaytimeLog.INSTANCE);
                    long now3 = this$012.clock.currentTime();
                    Observable activeSource = this$012.activeSource.observe();
                    PlaytimeConsumer playtimeConsumer = new PlaytimeConsumer(this$012, 1);
                    this$012.disposable = activeSource.doOnNext(playtimeConsumer).subscribe();
                    Function0<Unit> onStart;
                    CountdownTimer countdownTimer = new CountdownTimer(now3, 0L, onStart = new PlaytimeTickAction(this$012, now3), new PlaytimeFinishAction(this$012), 2);
                    // compareAndSet lets only the first caller start a given timer, so a repeated
                    // start on the same instance cannot record a second start time or a second
                    // interval.
                    if (countdownTimer.started.compareAndSet(false, true)) {
                        countdownTimer.startTime = SystemClock.elapsedRealtime();
                        // The start action runs once, right away, before the first interval tick.
                        onStart.invoke();
                        // The first tick comes after one full period, not at once. Ticks are
                        // produced on the computation scheduler and handled on the main thread.
                        Disposable tickDisposable = Observable.interval(countdownTimer.period, countdownTimer.period, TimeUnit.MILLISECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(new a_2(countdownTimer, 12)).subscribe();
                        // DisposableHelper.set disposes any disposable already held in that
                        // reference, so a timer never keeps two tick subscriptions.
                        DisposableHelper.set(countdownTimer.disposables.reference, tickDisposable);
                    }
                    this$012.timer = countdownTimer;
                } else {
                    Objects.requireNonNull(PlaytimeLog.INSTANCE);
                    Timer timer = this$012.timer;
                    if (timer != null) {
                        timer.stop();
                    }
                    this$012.timer = null;
                    this$012.pendingTick = null;
                    Disposable disposable = this$012.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    this$012.disposable = null;
                }
                return;
            }
            case 25: {
                AdsConfigManager this$013 = (AdsConfigManager) target;
                AdsConfigResult configResult = (AdsConfigResult) it;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                // The new config is published before the analytics event, so the event is sent
                // only after the config holder was updated.
                this$013.configHolder.update(configResult.config);
                ConfigEvents configEvents = this$013.configEvents;
                long loadStartTime = this$013.loadStartTime;
                Objects.requireNonNull(configEvents);
                long now4 = SystemClock.elapsedRealtime();
                Event.Builder builder = new Event.Builder("ad_config_loaded".toString(), null, 2);
                configEvents.decorator.decorate(builder);
                // The event carries the time from the recorded load start until now, both read
                // from elapsedRealtime, so device clock changes do not affect it.
                builder.put("time_05s", ActivityUtils.formatDuration(loadStartTime, now4, 3));
                Event loadedEvent = builder.build();
                EventConsumer eventConsumer = configEvents.eventConsumer;
                Event.Dispatch.send((SimpleEvent) loadedEvent, eventConsumer);
                return;
            }
            case 26: {
                ConsentStateSync this$014 = (ConsentStateSync) target;
                List adsBoolPartnerList = (List) it;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                Intrinsics.checkNotNullExpressionValue(adsBoolPartnerList, "adsBoolPartnerList");
                ConsentState consentState = this$014.state.getState();
                VendorListState vendorState = this$014.state.getVendorListState();
                ConsentData consentData = this$014.state.getConsentData();
                ConsentStateLog log = ConsentStateLog.INSTANCE;
                Objects.toString(consentState);
                Objects.requireNonNull(log);
                ConsentData updated = null;
                // Without stored consent data, the consent state's ordinal decides: 1 builds data
                // from the partner list, 2 builds restricted data, 0 and 3 leave it null so
                // nothing is updated, and any other ordinal throws NoWhenBranchMatchedException.
                if (consentData == null) {
                    int ordinal = consentState.ordinal();
                    if (ordinal == 1) {
                        updated = this$014.repository.buildFromPartners(adsBoolPartnerList);
                    } else if (ordinal == 2) {
                        updated = this$014.repository.buildRestricted(adsBoolPartnerList);
                    } else if (ordinal != 0 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else if (vendorState != null) {
                    VendorListState currentVendorState = this$014.state.getVendorListState();
                    VendorBitSet vendorConsent = currentVendorState != null ? currentVendorState.vendorConsents : null;
                    Boolean isIabPartner;
                    if (vendorConsent != null) {
                        Iterable vendorIds = VendorIds.IDS;
                        // The list is presized to the id collection's size, or 10 if the ids are
                        // not a Collection, and gets one Boolean per vendor id telling whether
                        // that id's bit is set.
                        ArrayList consents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vendorIds, 10));
                        for (Number vendorId : (Iterable<Number>) vendorIds) {
                            consents.add(Boolean.valueOf(vendorConsent.isSet(vendorId.intValue())));
                        }
                        isIabPartner = a6.b_2.F(consents);
                    } else {
                        isIabPartner = Boolean.FALSE;
                    }
                    // Only an exact Boolean.TRUE counts as an IAB partner, so a null result is
                    // treated as false.
                    updated = this$014.repository.buildFromVendors(consentState, vendorState, consentData, Intrinsics.areEqual(isIabPartner, Boolean.TRUE), adsBoolPartnerList);
                }
                if (updated != null) {
                    // The current consent state is passed back unchanged with the rebuilt data;
                    // when no data was built, the stored state is left as it was.
                    ConsentStateProvider.DefaultImpls.update(this$014.state, consentState, null, null, updated, 6, null);
                }
                return;
            }
            case 27: {
                LanviTecCloser this$015 = (LanviTecCloser) target;
                Integer keyCode = (Integer) it;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                Activity activity = this$015.activityTracker.getResumedActivity();
                // The key code is ignored. Only a resumed LanviTecActivity is finished; any other
                // resumed activity, or none, is left alone.
                LanviTecActivity lanviTecActivity = activity instanceof LanviTecActivity ? (LanviTecActivity) activity : null;
                if (lanviTecActivity != null) {
                    lanviTecActivity.finish();
                }
                return;
            }
            case 28: {
                String innerUrl = (String) target;
                Disposable disposable = (Disposable) it;
                // Runs when the download subscription starts and only logs the URL; the Disposable
                // it receives is not used.
                Intrinsics.checkNotNullParameter(innerUrl, "$innerUrl");
                LanviTecLog log = LanviTecLog.INSTANCE;
                Intrinsics.stringPlus("Downloading LanviTec data: ", innerUrl);
                Objects.requireNonNull(log);
                return;
            }
            default: {
                ((BehaviorSubject) target).onNext((LanviTecConfig) it);
                return;
            }
        }
    }

    @Override
    public Object apply(Object it) throws IOException {
        // Kinds 0 to 14 have explicit cases. Any other kind treats target as a RetryStrategy and
        // the value as the error to retry on.
        switch (kind) {
            case 0: {
                return ActivityStateProviderImpl.c((ActivityStateProviderImpl) target, (Long) it);
            }
            case 1: {
                String testName = (String) target;
                Map groups = (Map) it;
                AbTestManager.Companion companion = AbTestManager.companion;
                Intrinsics.checkNotNullParameter(testName, "$testName");
                Intrinsics.checkNotNullParameter(groups, "groups");
                // Returns the group assigned to the captured test name, or null when the groups
                // map has no entry for it.
                return (String) groups.get(testName);
            }
            case 2: {
                AdsConfigParser this$0 = (AdsConfigParser) target;
                Throwable it1 = (Throwable) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it1, "it");
                CoreLog log = CoreLog.INSTANCE;
                Intrinsics.stringPlus("Error on config parsing: ", it1.getMessage());
                Objects.requireNonNull(log);
                AdsConfig cachedConfig = this$0.cache.getCachedConfig();
                // On a parse error the cached config is reused if one exists. Otherwise the result
                // is an AdsConfigDto with every field null, converted by toConfig, so parsing
                // failures always yield a config instead of an error.
                return cachedConfig == null
                        ? new AdsConfigDto(null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 32767).toConfig(null) : cachedConfig;
            }
            case 3: {
                DelayedTimer this$03 = (DelayedTimer) target;
                int intValue = (Integer) it;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Re-emits the same value after delaySeconds on the computation scheduler; a delay
                // of zero still goes through the scheduler.
                Observable source = Observable.just(intValue);
                long delay = this$03.delaySeconds;
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return source.delay(delay, unit, scheduler);
            }
            case 4: {
                MediationAdapter adapter = (MediationAdapter) target;
                AdapterUnit it4 = (AdapterUnit) it;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(it4, "it");
                Integer priority = adapter.getPriority();
                // Pairs the adapter's priority with each unit, so later steps can order or pick
                // units by priority.
                return new Pair<>(priority, it4);
            }
            case 5: {
                RefreshController this$0 = (RefreshController) target;
                Unit it5 = (Unit) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it5, "it");
                CallableDispatcher callable = new CallableDispatcher(this$0, 3);
                // fromCallable is lazy: the CallableDispatcher runs once for each subscription to
                // the returned Single, not when this mapping runs.
                return Single.fromCallable(callable);
            }
            case 6: {
                com.google.gson.internal.e_2 this$02 = (com.google.gson.internal.e_2) target;
                EventsDto dto = (EventsDto) it;
                Objects.requireNonNull(this$02);
                Intrinsics.checkNotNullParameter(dto, "dto");
                Object events = null;
                // A missing events list gives an empty list instead of null.
                Iterable eventDtos = dto.getEvents();
                if (eventDtos != null) {
                    ArrayList list = new ArrayList<>();
                    for (EventDto eventDto : (Iterable<EventDto>) eventDtos) {
                        Object obj;
                        // Each DTO is converted on its own, with failures caught per entry. An
                        // entry missing its name or timestamp is dropped, and the other entries
                        // are kept. Example: [{name a, timestamp t}, {name null}] yields one
                        // event.
                        try {
                            String messageId = eventDto.getName();
                            if (messageId == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            EventInfo.Builder builder = new EventInfo.Builder(messageId.toString(), null, null, null, false, false, 62);
                            Map params = eventDto.getParams();
                            if (params == null) {
                                // Missing params become an empty map, so an event without params
                                // is still built.
                                params = MapsKt.emptyMap();
                            }
                            builder.setParams(params);
                            String timestamp = eventDto.getTimestamp();
                            if (timestamp == null) {
                                throw new IllegalArgumentException("Required value was null.".toString());
                            }
                            builder.setTimestamp(timestamp);
                            obj = builder.build();
                        } catch (Throwable th) {
                            obj = ResultKt.createFailure(th);
                        }
                        if (obj instanceof Result.Failure) {
                            obj = null;
                        }
                        Event event = (Event) obj;
                        if (event == null) {
                            continue;
                        }
                        list.add(event);
                    }
                    events = list;
                }
                return events == null ? CollectionsKt.emptyList() : events;
            }
            case 7: {
                BillingSource this$04 = (BillingSourceImpl) target;
                BillingClient billingClient = (BillingClient) it;
                Objects.requireNonNull(this$04);
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                // The client is stored on the billing source before the Flowable is created, so
                // the source's subscribe logic can use it once subscription begins.
                this$04.billingClient = billingClient;
                int bufferSize = Flowable.bufferSize();
                // The billing source itself acts as the Flowable's subscribe callback. With
                // LATEST, when downstream is slow, only the newest undelivered item is kept and
                // older ones are dropped.
                return Flowable.create((FlowableOnSubscribe) this$04, BackpressureStrategy.LATEST);
            }
            case 8: {
                DisabledAdSourcesManager this$05 = (DisabledAdSourcesManager) target;
                Set disabledAdSources = (Set) it;
                // The new disabled set is published right away, while this mapping runs, but the
                // DeferredAction only runs when the returned Completable is subscribed.
                this$05.disabledSourcesSubject.onNext(disabledAdSources);
                DeferredAction action = new DeferredAction(this$05, disabledAdSources, 0);
                return Completable.fromAction(action);
            }
            case 9: {
                DefaultConfigLoader this$06 = (DefaultConfigLoader) target;
                String it8 = (String) it;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(it8, "it");
                // The incoming string is ignored; the default config is always read from the
                // bundled asset file. A missing asset throws IOException out of apply, which the
                // surrounding stream receives as an error.
                InputStream open = this$06.context.getAssets().open(this$06.defaultConfigFilename);
                Intrinsics.checkNotNullExpressionValue(open, "context.assets\n         \u2026en(defaultConfigFilename)");
                return a6.b_2.b0(open, null, 1);
            }
            case 10: {
                ConsentStateSync this$07 = (ConsentStateSync) target;
                Unit it9 = (Unit) it;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(it9, "it");
                Single region = this$07.state.getRegionProvider().requestRegion();
                AnalyticsMappers stateMapper = AnalyticsMappers.STATE_MAPPER;
                Objects.requireNonNull(region);
                // onErrorReturn turns a failed region request into a fallback value, so this
                // Single emits a value instead of failing the stream.
                return region.map(stateMapper).onErrorReturn(com.applovin.mediation.adapters.b_2.p);
            }
            case 11: {
                GdprRegionProviderImpl this$08 = (GdprRegionProviderImpl) target;
                Unit it10 = (Unit) it;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Each trigger starts a refresh; the Unit value carries no data.
                return this$08.refreshing.start();
            }
            case 12: {
                ConsentStateObserver this$09 = (ConsentStateObserver) target;
                Unit it11 = (Unit) it;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Each trigger takes a fresh snapshot of the provider's current state rather than
                // reusing an earlier one.
                return (ConsentInfoState) this$09.getStateProvider().getState();
            }
            case 13: {
                LanviTecDataLoader this$010 = (LanviTecDataLoader) target;
                LanviTecCampaign it12 = (LanviTecCampaign) it;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Intrinsics.checkNotNullParameter(it12, "it");
                // The campaign is loaded through the repository with the stored context.
                return a6.b_2.m0(this$010.repository.load(this$010.context, it12));
            }
            case 14: {
                LanviTecCacheUpdater this$011 = (LanviTecCacheUpdater) target;
                Pair pair = (Pair) it;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$dstr$oldConfig$newConfig");
                LanviTecConfig oldConfig = (LanviTecConfig) pair.getFirst();
                LanviTecConfig newConfig = (LanviTecConfig) pair.getSecond();
                Objects.requireNonNull(LanviTecLog.INSTANCE);
                CacheCleanupAction cleanupAction = new CacheCleanupAction(this$011, oldConfig, newConfig);
                // Cleanup comparing the old and new configs runs first. Only if it completes do
                // the two follow-up actions for the new config run, in this order; if cleanup
                // throws, both are skipped and the error goes downstream.
                return Completable.fromAction(cleanupAction).doOnComplete(new DeferredAction(this$011, newConfig, 2)).doOnComplete(new ActionDispatcher(newConfig, 5));
            }
            default: {
                RetryStrategy this$0 = (RetryStrategy) target;
                Throwable throwable = (Throwable) it;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                int attempt = this$0.attempt;
                int[] delays = this$0.delays;
                int time;
                // attempt indexes the delay table and is not reset here, so it keeps counting
                // across every retry this strategy handles. Example: delays [1, 5, 30] with
                // repeatLast false waits 1 s, 5 s and 30 s, and the fourth failure ends the
                // retries with the original error.
                if (attempt < delays.length) {
                    this$0.attempt = attempt + 1;
                    time = delays[attempt];
                } else {
                    // With repeatLast false, running out of delays emits the original throwable,
                    // which ends the retry chain.
                    if (!this$0.repeatLast) {
                        int bufferSize = Flowable.bufferSize();
                        Callable errorSupplier = Functions.justCallable(throwable);
                        return Flowable.error(errorSupplier);
                    }
                    // With repeatLast true, every retry after the table is used up waits the last
                    // delay, for example 30 s each time for [1, 5, 30]. An empty table has no last
                    // delay, so it throws.
                    if (delays.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    time = delays[delays.length - 1];
                }
                // onRetry is told the chosen delay before the timer starts, so it runs even if the
                // subscriber cancels during the wait.
                this$0.onRetry(time);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                int bufferSize = Flowable.bufferSize();
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Negative delays are clamped to zero; the timer's single emission is what lets
                // the retry go ahead.
                long max = Math.max(0L, time);
                return Flowable.timer(max, timeUnit, scheduler);
            }
        }
    }

    @Override
    public void onPrebidResult(UBBid ubBid, UBBidRequestError ubBidRequestError) {
        // Ignores kind; target must be a UnifiedBidding.PrebidListener. The bid and the error are
        // both forwarded together through Threads.runOnUi.
        UnifiedBidding.PrebidListener listener = (UnifiedBidding.PrebidListener) target;
        Threads.runOnUi(new com.google.android.exoplayer2.drm.f_2(listener, ubBid, ubBidRequestError, 7));
    }

    @Override
    public void onUrlResolved(UrlLauncher urlLauncher) {
        ((VastVideoPlayerPresenter$a) target).this$0.handleLauncher(urlLauncher);
    }

    @Override
    public Object get() {
        // Ignores kind; target must be a SmaatoNativeAdComponent.
        return SmaatoNativeAdComponent.j((SmaatoNativeAdComponent) target);
    }

    @Override
    public void invoke(Object it) {
        // Kind 0 launches the incoming Intent through the IntentLauncher in target. Every other
        // kind treats the value as a Throwable for the rich media object in target.
        switch (kind) {
            case 0: {
                ((IntentLauncher) target).launch((Intent) it);
                return;
            }
            default: {
                com.smaato.sdk.richmedia.ad.c_2.i((com.smaato.sdk.richmedia.ad.c_2) target, (Throwable) it);
                return;
            }
        }
    }

    @Override
    public void onComplete(Bid bid, ErrorInfo errorInfo) {
        // Ignores kind; target must be a BidRequestListener, and the bid and the error info are
        // both passed on.
        NativeBelraRex.b((BidRequestListener) target, bid, errorInfo);
    }

    @Override
    public boolean test(Object adMarkup) {
        // Ignores kind; target must be a UbId and the tested value an AdMarkup, or the casts
        // throw.
        return UbCache.a((UbId) target, (AdMarkup) adMarkup);
    }
}
