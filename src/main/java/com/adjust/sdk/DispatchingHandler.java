/*
 * Routes many unrelated RxJava callbacks through one class. Each instance pairs an int selector
 * with a target object, and accept (Consumer) or apply (Function) switches on that selector, casts
 * the target and the incoming value to the types that branch expects, and runs its body. The
 * accept branches react to values with side effects on the target, such as pushing consent choices
 * to ad SDKs, recording A/B groups, following foreground and ad lifecycle codes, keeping the best
 * auction bid, and starting or clearing billing subscriptions. The apply branches turn a value
 * into another value or into a deferred reactive source, such as a fallback error state, a merged
 * event, a config or campaign load, or a cache write. The two final fields are the only state
 * here, and each branch reads and writes fields of its own target. Selector and target must match
 * when an instance is built, because a mismatch shows up only as a ClassCastException when the
 * callback fires.
 */
package com.adjust.sdk;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import app.identity.EuidSlotRegistry;
import app.identity.ExperimentGroup;
import abtestlog.AbTestLog;
import adjustevents.AdjustEventCallback;
import adjustevents.AdjustEventConsumerOwner;
import adjustmodel.AdjustEvent;
import adjuststore.AdjustEventStore;
import ads.flow2.MediationAdManager;
import adsmanager.MediationAdManagerImpl;
import anr.Anr;
import app.anr.AnrWatchdog;
import app.events6.AdConsentManager;
import applovin.SingleErrorHandler;
import applovin.ValueIgnorer;
import app.auction.AuctionRunner;
import auctionlog.AuctionLog;
import battery3.BatteryConsumptionMonitor;
import batteryconfig.BatteryConfig;
import bidding.NetworkBidder;
import bidding.Result;
import app.billing.BillingCallback;
import app.billing.BillingManager;
import billing.PurchaseSync;
import billingclient.BillingConnection;
import billingclient.BillingConnectionBase;
import billinglog.BillingLog;
import binding.ViewBindingOwner;
import cache.CacheWriteAction;
import callbacks.CallbackDispatcherOwner;
import campaigns.Campaign;
import completion.CompletionLogger;
import config.ConfigCallback;
import config.ConfigManager;
import config.DefaultConfigLoader;
import configlog.ConfigLog;
import consent4.ConsentFlowController;
import consent4.ConsentInfo;
import consentlog.ConsentLog;
import consentmodel.ConsentState;
import consentstate.ConsentStateHolder;
import lanvitec.CampaignCacheManager;
import deviceinfo.DeviceInfoRequest;
import download.HttpStatusException;
import errors.ErrorReporter;
import eventconfig.CrossPromoOwner;
import eventlog.EventLog;
import eventqueue.EventConsumerOwner;
import eventqueue.EventPipeline;
import eventqueue.EventQueueFunctions;
import analytics.events2.Event;
import events.EventData;
import events.MergedEvent;
import flow.AdsFlowSession;
import fragment.AdNetworkFragment;
import fragment.RequestCallable;
import fragmentlog.AdFragmentLog;
import identifiers.ClearAction;
import identifiers.IdentifierResolver;
import ads.impression.AdImpressionInfo;
import install.InstallEventTracker;
import installlog.InstallLog;
import ads.banner.ViewBindingKt;
import app.rx.SessionCounter;
import listenerlog.ListenerLog;
import listeners.NetworkListener;
import listeners.NetworkListenerState;
import loading.LoadResult;
import loading.LoadSuccess;
import mopubconsent.MoPubConsentLog;
import network.HttpClientProvider;
import app.core2.PeriodicTask;
import periodic.PeriodicTaskImpl;
import app.callbacks2.BannerController;
import dalvavel.CallbackHolder;
import dalvavel.CallbackRunner;
import postbidlog.DalvaVelLog;
import ads.settings2.AbGroupsStore;
import prefstore.SettingValue;
import promo.PromoRepository;
import promomodel.PromoRequest;
import billing.purchase.PurchaseInfo;
import purchases.PurchaseMapper;
import reactive.ErrorConsumer;
import reactive.EventCallable;
import gdpr.Region;
import app.bidding4.EasyBidRequester;
import requests.EventRequestFunction;
import session.Session;
import sessionevents.SessionEvent;
import analytics.batch.SessionEventDispatcher;
import analytics.batch.SessionTracking;
import sessionupload.EventUploader;
import storage.PreferenceSource;
import subscriptions.SubscribeConsumer;
import sync.SyncManager;
import tasks.TaskCallbacks;
import ad.click.BaseAdTracker;
import trackinglog.TrackingLog;
import vendorlist.VendorListProvider;
import vendorlistdata.VendorList;
import vendorlistdata.VendorListLocalizer;
import vendors.VendorListUpdater;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.lorrafen.ads.AdNetwork;
import com.lorrafen.web.utils.DeviceInfoSerializer;
import com.mopub.common.privacy.ConsentStatus;
import com.mopub.common.privacy.PersonalInfoManager;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.operators.flowable.FlowableCreate;

/**
 * Shared callback class: the selector picks which consumer or function body runs for the target.
 */
public final class DispatchingHandler implements Consumer, Function {
    /**
     * Chooses the branch. The same number selects different bodies in accept and apply: selector 7
     * sets AppLovin consent when used as a Consumer but builds a session-event upload when used as
     * a Function. A number with no case of its own falls to the default branch of each method.
     */
    public final int selector;
    /**
     * The object the chosen branch works on, cast separately in each branch. It is usually the
     * owner that created the callback, but some branches capture a plain value instead, such as a
     * PersonalInfoManager, a reflective Type or the cache File.
     */
    public final Object target;

    /**
     * The pair is not checked. The owner must be of the type that the kind's branch casts to, in
     * whichever of accept or apply the instance is passed to.
     */
    public DispatchingHandler(Object owner, int kind) {
        this.selector = kind;
        this.target = owner;
    }

    /**
     * Runs the side-effect body chosen by selector for one emitted value and returns nothing. A
     * ClassCastException or NullPointerException from a branch is thrown back to the RxJava
     * caller.
     */
    @Override
    public void accept(Object event) {
        int kind = selector;
        Object thisRef = target;
        switch (kind) {
            // Hands the activity state straight to the provider's static handler.
            case 0:
                ActivityStateProviderImpl.onActivityStateChanged((ActivityStateProviderImpl) thisRef, (ActivityStateProxy) event);
                return;
            case 1: {
                // Merges incoming A/B groups into the stored "all_ab_groups" map and sends one
                // "ab_group" event for every test whose group changes.
                EuidSlotRegistry this$0 = (EuidSlotRegistry) thisRef;
                Map newGroups = (Map) event;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Map currentGroups = ((AbGroupsStore) this$0.store).getMap("all_ab_groups");
                Intrinsics.checkNotNullExpressionValue(newGroups, "newGroups");
                // With a stored {t1=a} and an incoming {t1=b, t2=c}, two events are sent: one for
                // the changed t1 and one for the new test t2.
                for (Map.Entry entry : (Set<Map.Entry>) newGroups.entrySet()) {
                    String test = (String) entry.getKey();
                    String group = (String) entry.getValue();
                    // The cast requires the stored map to be a LinkedHashMap; any other Map type
                    // throws here.
                    LinkedHashMap groups = (LinkedHashMap) currentGroups;
                    // A test missing from the stored map reads as null, so its first non-null
                    // group always counts as a change. An unchanged group sends nothing.
                    if (!Intrinsics.areEqual(groups.get(test), group)) {
                        String prevGroup = (String) groups.get(test);
                        Objects.requireNonNull(AbTestLog.INSTANCE);
                        android.support.v4.media.f_2.o(1);
                        Event.EventBuilder singleBuilder = new Event.EventBuilder("ab_group", null, 2);
                        singleBuilder.param(ExperimentGroup.test, test);
                        singleBuilder.param(ExperimentGroup.group, group);
                        Event.Sender.send(singleBuilder.build(), null, 1, null);
                    }
                }
                AbGroupsStore abGroupsStore = (AbGroupsStore) this$0.store;
                // Copying before putAll keeps tests that only the stored map has, while incoming
                // groups win on conflict. The example above is written back as {t1=b, t2=c}.
                LinkedHashMap preferencesMap = new LinkedHashMap<>(currentGroups);
                preferencesMap.putAll(newGroups);
                Objects.requireNonNull(abGroupsStore);
                abGroupsStore.putMap("all_ab_groups", preferencesMap, true);
                return;
            }
            case 2: {
                // Sends the install event once, at the first session whose id reaches the recorded
                // install session id.
                InstallEventTracker tracker = (InstallEventTracker) thisRef;
                Session session = (Session) event;
                Objects.requireNonNull(tracker);
                int sessionId = session.getId();
                int installSessionId = tracker.settings.getInstallSessionId();
                // Zero means nothing is pending. With a recorded id of 5, session 4 does nothing,
                // and session 5 clears the id and sends.
                if (installSessionId != 0 && sessionId >= installSessionId) {
                    // The id is cleared before the user id is checked or the send runs. An empty
                    // user id or a failing send is therefore not retried by a later session.
                    tracker.settings.setInstallSessionId(0);
                    String userId = tracker.settings.getUserId();
                    // An empty user id skips the send, and only the log object is touched.
                    if (userId.length() == 0) {
                        Objects.requireNonNull(InstallLog.INSTANCE);
                    } else {
                        tracker.sender.sendInstall(userId);
                    }
                }
                return;
            }
            case 3: {
                // Replaces the registry's store field with each emitted ConsentInfo.
                EuidSlotRegistry registry = (EuidSlotRegistry) thisRef;
                ConsentInfo it = (ConsentInfo) event;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                registry.store = it;
                return;
            }
            case 4: {
                // The emitted number is not read; every emission triggers a refresh with a null
                // argument.
                CallbackDispatcherOwner owner = (CallbackDispatcherOwner) thisRef;
                Integer value = (Integer) event;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.refresh(null);
                return;
            }
            case 5: {
                // A LoadSuccess is turned into a view state from its impression info and shown.
                // Any other LoadResult, including a failure, hides the ad.
                ViewBindingOwner owner = (ViewBindingOwner) thisRef;
                LoadResult result = (LoadResult) event;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (result instanceof LoadSuccess) {
                    owner.adManager.showAd(ViewBindingKt.toViewState((AdImpressionInfo) ((LoadSuccess) result).value));
                } else {
                    owner.adManager.hideAd();
                }
                return;
            }
            case 6: {
                // Brings the MoPub consent status in line with the app's consent for the MoPub
                // network.
                PersonalInfoManager personalInfoManager = (PersonalInfoManager) thisRef;
                ConsentInfo info = (ConsentInfo) event;
                Intrinsics.checkNotNullParameter(personalInfoManager, "$personalInfoManager");
                boolean mopubConsented = info.hasConsentFor(AdNetwork.MOPUB.getValue());
                ConsentStatus consentStatus = personalInfoManager.getPersonalInfoConsentStatus();
                Intrinsics.checkNotNullExpressionValue(consentStatus, "personalInfoManager.personalInfoConsentStatus");
                // Every region except OTHER, UNKNOWN included, forces GDPR to apply, and this call
                // repeats on each emission.
                if (info.getRegion() != Region.OTHER) {
                    personalInfoManager.forceGdprApplies();
                }
                String grant = "grant";
                // A call is made only on a mismatch. Consent given while the SDK is not at
                // EXPLICIT_YES grants, and consent missing while it is not at EXPLICIT_NO revokes.
                // A status that already agrees leads to no call.
                if (mopubConsented && consentStatus != ConsentStatus.EXPLICIT_YES) {
                    MoPubConsentLog loggerModule = MoPubConsentLog.INSTANCE;
                    Intrinsics.stringPlus("Sending bool consent to MoPub: ", !mopubConsented ? "revoke" : grant);
                    Objects.requireNonNull(loggerModule);
                    personalInfoManager.grantConsent();
                } else if (!mopubConsented && consentStatus != ConsentStatus.EXPLICIT_NO) {
                    MoPubConsentLog loggerModule2 = MoPubConsentLog.INSTANCE;
                    Intrinsics.stringPlus("Sending bool consent to MoPub: ", !mopubConsented ? "revoke" : grant);
                    Objects.requireNonNull(loggerModule2);
                    personalInfoManager.revokeConsent();
                }
                return;
            }
            case 7: {
                // Pushes AppLovin consent from the emitted ConsentInfo.
                AdConsentManager adConsentManager = (AdConsentManager) thisRef;
                ConsentInfo info = (ConsentInfo) event;
                Intrinsics.checkNotNullParameter(adConsentManager, "this$0");
                Intrinsics.checkNotNullExpressionValue(info, "it");
                boolean enabled = adConsentManager.isConsentGiven(info, AdNetwork.APPLOVIN);
                AppLovinPrivacySettings.setHasUserConsent(enabled, adConsentManager.context);
                // Do-not-sell is always the opposite of the consent flag: consent true gives
                // do-not-sell false, and consent false gives do-not-sell true.
                AppLovinPrivacySettings.setDoNotSell(!enabled, adConsentManager.context);
                return;
            }
            case 8: {
                // Runs when the DalvaVel stream fails.
                BannerController controller = (BannerController) thisRef;
                Throwable error = (Throwable) event;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                DalvaVelLog log = DalvaVelLog.INSTANCE;
                Intrinsics.stringPlus(controller.getTag(), " DalvaVel finished with exception");
                Intrinsics.checkNotNullExpressionValue(error, "error");
                Objects.requireNonNull(log);
                // A DalvaVel error finishes the controller with the error and no result.
                BannerController.finish(controller, null, null, error, 3);
                return;
            }
            case 9: {
                // The Unit payload only signals; each one restarts the holder.
                CallbackHolder holder = (CallbackHolder) thisRef;
                Unit unit = (Unit) event;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.restart();
                return;
            }
            case 10: {
                // Each Unit marks the runner complete.
                CallbackRunner runner = (CallbackRunner) thisRef;
                Unit unit = (Unit) event;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Objects.requireNonNull(DalvaVelLog.INSTANCE);
                runner.complete();
                return;
            }
            case 11: {
                // Turns ad lifecycle codes into session calls. Code 2 opens, code 3 closes, and
                // codes 4, 6 or 7 end the session; any other code, or a null, is ignored.
                AdsFlowSession session = (AdsFlowSession) thisRef;
                Integer num = (Integer) event;
                Intrinsics.checkNotNullParameter(session, "this$0");
                if (num != null && num.intValue() == 2) {
                    session.onOpened();
                } else if (num != null && num.intValue() == 3) {
                    session.onClosed();
                } else if ((num != null && num.intValue() == 4) || (num != null && num.intValue() == 6) || (num != null && num.intValue() == 7)) {
                    // On an ending code, the timeout is disposed first so it cannot fire after the
                    // close. Then onClosed runs, then the pending load is disposed. Both fields
                    // are nulled, so a repeated ending code finds nothing left to dispose.
                    Disposable disposable = session.timeoutDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    session.timeoutDisposable = null;
                    Objects.requireNonNull(session.logger);
                    session.onClosed();
                    Disposable disposable2 = session.loadDisposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    session.loadDisposable = null;
                }
                return;
            }
            case 12: {
                // Forwards app visibility: 101 goes to onForeground and 100 to onBackground. Other
                // codes are ignored.
                MediationAdManager manager = (MediationAdManager) thisRef;
                Integer num = (Integer) event;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                if (num != null && num.intValue() == 101) {
                    manager.onForeground();
                } else if (num != null && num.intValue() == 100) {
                    manager.onBackground();
                }
                return;
            }
            case 13: {
                // Handles lifecycle codes like the session branch above, except that the ending
                // codes here are 4, 7 and 8. Code 6 is ignored here, and code 8 ends the ad.
                MediationAdManagerImpl manager = (MediationAdManagerImpl) thisRef;
                Integer num = (Integer) event;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                if (num != null && num.intValue() == 2) {
                    manager.onOpened();
                } else if (num != null && num.intValue() == 3) {
                    manager.onClosed();
                } else if ((num != null && num.intValue() == 4) || (num != null && num.intValue() == 7) || (num != null && num.intValue() == 8)) {
                    Disposable disposable = manager.timeoutDisposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    manager.timeoutDisposable = null;
                    Objects.requireNonNull(manager.logger);
                    manager.onClosed();
                    Disposable disposable2 = manager.loadDisposable;
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                    manager.loadDisposable = null;
                }
                return;
            }
            case 14: {
                // The Boolean's value is not read; any emission resets the task.
                PeriodicTaskImpl task = (PeriodicTaskImpl) thisRef;
                Boolean bool = (Boolean) event;
                Intrinsics.checkNotNullParameter(task, "this$0");
                task.reset();
                return;
            }
            case 15: {
                PeriodicTask task = (PeriodicTask) thisRef;
                // Unboxing the Integer means a null emission throws NullPointerException here,
                // before onTick runs.
                final int count = (Integer) event;
                Intrinsics.checkNotNullParameter(task, "this$0");
                task.onTick(count);
                return;
            }
            case 16: {
                // Reacts to a fragment's request error. Neither the fragment nor the error is
                // changed; the error only passes a null check.
                AdNetworkFragment fragment = (AdNetworkFragment) thisRef;
                Throwable error = (Throwable) event;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                AdFragmentLog log = AdFragmentLog.INSTANCE;
                Objects.toString(fragment.getAdNetwork());
                Intrinsics.checkNotNullExpressionValue(error, "it");
                Objects.requireNonNull(log);
                return;
            }
            case 17: {
                // Keeps the best successful bid from pairs of (priority, Result), and ignores
                // failures.
                AuctionRunner runner = (AuctionRunner) thisRef;
                Pair pair = (Pair) event;
                Intrinsics.checkNotNullParameter(runner, "this$0");
                Intrinsics.checkNotNullParameter(pair, "pair");
                int priority = ((Number) pair.getFirst()).intValue();
                Result result = (Result) pair.getSecond();
                Result.Success success = null;
                if (result instanceof Result.Success) {
                    success = (Result.Success) result;
                }
                if (success != null) {
                    // Once the auction is finished, every late success is released at once and
                    // never stored.
                    if (runner.finished.get()) {
                        success.release();
                    } else {
                        Result.Success best = runner.bestResult;
                        // With no current best, the first success skips the comparison and is
                        // stored directly.
                        if (best != null) {
                            int bestPriority = best.priority;
                            // keep the current best unless the new result has a higher priority or, at equal priority, a higher revenue
                            if (priority <= bestPriority && (priority != bestPriority || !(success.revenue > best.revenue))) {
                                // Suppose the best is at priority 2 with revenue 1.0. A new
                                // success at priority 1, or at priority 2 with revenue 1.0 or
                                // less, is released here. A success at priority 3, or at priority
                                // 2 with revenue 1.5, replaces it.
                                success.release();
                                return;
                            }
                        }
                        // The displaced best is released before the new one is stored, so the
                        // runner holds at most one unreleased success.
                        if (best != null) {
                            best.release();
                        }
                        runner.bestResult = success;
                        AuctionLog log = AuctionLog.INSTANCE;
                        Objects.toString(success.details);
                        Objects.requireNonNull(log);
                        Integer targetPriority = runner.targetPriority;
                        // A success at the target priority ends the auction. Through the finished
                        // check above, every later success is then released.
                        if (targetPriority != null && priority == targetPriority.intValue()) {
                            runner.finished.set(true);
                            Objects.toString(runner.tag);
                        }
                    }
                }
                return;
            }
            case 18: {
                BaseAdTracker tracker = (BaseAdTracker) thisRef;
                MotionEvent motionEvent = (MotionEvent) event;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                TrackingLog log = TrackingLog.INSTANCE;
                Intrinsics.stringPlus(tracker.name, " click detected, start tracking screen change");
                Objects.requireNonNull(log);
                return;
            }
            case 19: {
                // Each emitted tick posts the check runnable to the watchdog's handler; the Long
                // value is not read.
                AnrWatchdog watchdog = (AnrWatchdog) thisRef;
                Long l = (Long) event;
                Intrinsics.checkNotNullParameter(watchdog, "this$0");
                watchdog.handler.post(watchdog.checkRunnable);
                return;
            }
            case 20: {
                // Collapses lifecycle codes into two states: 101 or 103 become 101, and any other
                // code, or a null, becomes 100.
                SessionCounter counter = (SessionCounter) thisRef;
                Integer num = (Integer) event;
                Intrinsics.checkNotNullParameter(counter, "this$0");
                if ((num != null && num.intValue() == 101) || (num != null && num.intValue() == 103)) {
                    // A value is emitted only on a change, so the codes 101, 103, 102, 100 produce
                    // just 101 and then 100.
                    if (counter.state != 101) {
                        counter.state = 101;
                        counter.subject.onNext(101);
                    }
                } else if (counter.state != 100) {
                    counter.state = 100;
                    counter.subject.onNext(100);
                }
                return;
            }
            case 21: {
                // An error in the event stream is turned into normal completion of the owner's
                // emitter, so downstream sees onComplete rather than onError.
                EventConsumerOwner owner = (EventConsumerOwner) thisRef;
                Throwable error = (Throwable) event;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                EventLog log = EventLog.INSTANCE;
                error.getMessage();
                Objects.requireNonNull(log);
                owner.emitter.onComplete();
                return;
            }
            case 22: {
                // Each string is passed to update, with false as the second argument.
                CrossPromoOwner owner = (CrossPromoOwner) thisRef;
                String it = (String) event;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                owner.update(it, false);
                return;
            }
            case 23: {
                SessionTracking tracking = (SessionTracking) thisRef;
                Unit unit = (Unit) event;
                Intrinsics.checkNotNullParameter(tracking, "this$0");
                Objects.requireNonNull(tracking.groupsManager);
                return;
            }
            case 24: {
                // When enabled, starts uploading session events. When disabled, drops the upload
                // subscription and runs ClearAction in the background.
                SessionEventDispatcher dispatcher = (SessionEventDispatcher) thisRef;
                Boolean isEnabled = (Boolean) event;
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
                if (isEnabled) {
                    Objects.requireNonNull(dispatcher.logger);
                    // Each event is mapped by this class's apply with selector 7. That Completable
                    // swallows its own errors, so a failed upload does not end the subscription.
                    Disposable subscription = dispatcher.events.flatMapCompletable(new DispatchingHandler(dispatcher, 7)).subscribe();
                    // DisposableHelper.set disposes the subscription held before, so repeated true
                    // values leave only the newest one running.
                    DisposableHelper.set(dispatcher.subscription.resource, subscription);
                } else {
                    Objects.requireNonNull(dispatcher.logger);
                    dispatcher.subscription.set(null);
                    ClearAction clearAction = new ClearAction(dispatcher, 5);
                    // ClearAction runs on the io scheduler. Success goes to the SubscribeConsumer.
                    // An error goes to the ErrorConsumer and is then turned into completion, so
                    // the handler-less subscribe never receives it.
                    Completable.fromAction(clearAction).subscribeOn(Schedulers.io()).doOnComplete(new SubscribeConsumer(dispatcher, 4)).doOnError(new ErrorConsumer(dispatcher, 19)).onErrorComplete().subscribe();
                }
                return;
            }
            case 25: {
                // Every AdjustEvent triggers a reload of the pending events from the store; the
                // emitted event itself is not read here.
                AdjustEventConsumerOwner owner = (AdjustEventConsumerOwner) thisRef;
                AdjustEvent adjustEvent = (AdjustEvent) event;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Objects.requireNonNull(EventLog.INSTANCE);
                AdjustEventStore store = (AdjustEventStore) owner.store;
                // Loading runs on the io scheduler. Its result is chained through MapObservable in
                // a flatMap, then mapped by CallbackDispatcher2 built with the store's serializer.
                Single pending = store.loadPending().subscribeOn(Schedulers.io());
                MapObservable mapper = new MapObservable(store, 4);
                Single flatMapped = pending.flatMap(mapper);
                EventQueueFunctions queueFunction = EventQueueFunctions.INSTANCE;
                Single queued = flatMapped.doOnError(queueFunction);
                com.google.gson.internal.e_2 serializer = store.serializer;
                CallbackDispatcher2 dispatcher = new CallbackDispatcher2(serializer, 6);
                Single mapped = queued.map(dispatcher);
                SingleErrorHandler errorHandler = SingleErrorHandler.INSTANCE;
                // After SingleErrorHandler sees any error in the chain, TaskCallbacks supplies a
                // replacement value in place of the error. AdjustEventCallback then receives that
                // value on success.
                Single handled = mapped.doOnError(errorHandler).onErrorReturn(TaskCallbacks.INSTANCE);
                AdjustEventCallback callback = new AdjustEventCallback(owner, 1);
                handled.doOnSuccess(callback).subscribe();
                return;
            }
            case 26: {
                // Only the first element of the pair, the battery config, is kept; the second is
                // ignored.
                BatteryConsumptionMonitor monitor = (BatteryConsumptionMonitor) thisRef;
                Pair pair = (Pair) event;
                Intrinsics.checkNotNullParameter(monitor, "this$0");
                BatteryConfig config = (BatteryConfig) pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(config, "config");
                monitor.config = config;
                return;
            }
            case 27: {
                // Starts billing work on code 101 and clears it on code 100; other codes and null
                // are ignored.
                BillingManager manager = (BillingManager) thisRef;
                Integer num = (Integer) event;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // The first test sends everything that is not 101 to the 100 check, so the start
                // work is the else part below.
                if (num == null || num.intValue() != 101) {
                    if (num != null && num.intValue() == 100) {
                        // Clearing disposes both the purchases subscription and the sync
                        // subscription that the 101 branch adds.
                        manager.disposables.clear();
                    }
                } else {
                    Flowable purchases = manager.purchases;
                    BillingCallback billingCallback = new BillingCallback(manager, 0);
                    // Each purchase passes through the BillingCallback. The values are then
                    // discarded, and errors go to ErrorReporter.
                    Disposable purchasesDisposable = purchases.doOnNext(billingCallback).subscribe(ValueIgnorer.INSTANCE, ErrorReporter.INSTANCE);
                    manager.disposables.add(purchasesDisposable);
                    PurchaseSync sync = manager.sync;
                    Objects.requireNonNull(sync);
                    Objects.requireNonNull(BillingLog.INSTANCE);
                    // Builds the purchase sync. Stored purchases are filtered, mapped by
                    // PurchaseMapper, filtered again, and turned into a Flowable that keeps only
                    // the latest item when downstream falls behind.
                    Observable stored = sync.storage.dao.observePurchases();
                    androidx.room.h_2 p = androidx.room.h_2.p;
                    Observable mappedPurchases = stored.filter(p).map(PurchaseMapper.INSTANCE);
                    androidx.room.g y = androidx.room.g.y;
                    Flowable purchaseFlowable = mappedPurchases.filter(y).toFlowable(BackpressureStrategy.LATEST);
                    Scheduler computation = Schedulers.computation();
                    Objects.requireNonNull(computation, "scheduler is null");
                    // Mirrors RxJava's own subscribeOn rule: for a FlowableCreate source, requests
                    // are not moved onto the scheduler, so an emitter that blocks its thread
                    // cannot hold back its own request calls.
                    boolean requestOn = !(purchaseFlowable instanceof FlowableCreate);
                    Flowable subscribed = purchaseFlowable.subscribeOn(computation, requestOn);
                    MapObservable syncMapper = new MapObservable(sync, 4);
                    Flowable mappedFlowable = subscribed.filter(syncMapper);
                    Scheduler io = Schedulers.io();
                    int bufferSize = Flowable.bufferSize();
                    Objects.requireNonNull(io, "scheduler is null");
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    // Items move to the io scheduler with the default buffer size, and each one is
                    // handled by the sync's ErrorConsumer.
                    Flowable observed = mappedFlowable.observeOn(io, false, bufferSize).doOnNext(new ErrorConsumer(sync, 21));
                    // Elements are dropped and errors become completion, so the sync always ends
                    // as a completed Completable, after which CompletionLogger runs.
                    Completable syncCompletable = observed.ignoreElements().onErrorComplete().doOnComplete(CompletionLogger.INSTANCE);
                    Completable ready = SyncManager.INSTANCE.get().awaitReady().doOnComplete(androidx.activity.result.a_2.b);
                    // Because of andThen, the purchase sync is subscribed only after SyncManager
                    // reports ready.
                    Disposable syncDisposable = ready.andThen(syncCompletable).subscribe();
                    manager.disposables.add(syncDisposable);
                }
                return;
            }
            case 28: {
                // Here the target is a captured Type, not an owner. The branch only turns the type
                // and the value into strings and checks the log object.
                Type type = (Type) thisRef;
                ConfigManager.Companion companion = ConfigManager.Companion;
                Intrinsics.checkNotNullParameter(type, "$type");
                ConfigLog log = ConfigLog.INSTANCE;
                type.toString();
                Objects.toString(event);
                Objects.requireNonNull(log);
                return;
            }
            default: {
                // Reached by any selector without its own case. It handles region updates for the
                // consent flow.
                ConsentFlowController controller = (ConsentFlowController) thisRef;
                Region region = (Region) event;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                ConsentLog log = ConsentLog.INSTANCE;
                Intrinsics.stringPlus("[ConsentManager] User region updated: ", region);
                Objects.requireNonNull(log);
                // An UNKNOWN region is written back as EU; any other region leads to no write
                // here.
                if (region == Region.UNKNOWN) {
                    Region fallback = Region.EU;
                    Intrinsics.stringPlus("[ConsentManager] region detection fallback to ", fallback);
                    controller.regionStore.update(fallback);
                }
                return;
            }
        }
    }

    /**
     * Maps one value in the branch chosen by selector. Several branches return a Single,
     * Completable or Flowable whose work starts only on subscription.
     */
    @Override
    public Object apply(Object event) {
        int kind = selector;
        Object thisRef = target;
        // Declared before the switch so the purchase branch can return null when parsing fails.
        PurchaseInfo purchaseInfo = null;
        switch (kind) {
            case 0: {
                // Looks up the emitted key in the store's preference source.
                AbGroupsStore store = (AbGroupsStore) thisRef;
                String it = (String) event;
                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return ((PreferenceSource) store.preferences).getPreference(it);
            }
            case 1: {
                // Builds a fresh DeviceInfoRequest on each call, using the HTTP client fetched
                // from the provider at that moment.
                EasyBidRequester requester = (EasyBidRequester) thisRef;
                Map requestParams = (Map) event;
                Intrinsics.checkNotNullParameter(requester, "this$0");
                Intrinsics.checkNotNullParameter(requestParams, "requestParams");
                Context context = (Context) requester.context;
                OkHttpClient client = ((HttpClientProvider) requester.clientProvider).getClient();
                DeviceInfoSerializer serializer = requester.serializer;
                DeviceInfoRequest request = new DeviceInfoRequest(context, client, serializer);
                RequestCallable callable = new RequestCallable(requestParams, request, 3);
                // Single.create defers the request until subscription, so apply itself sends
                // nothing.
                return Single.create(callable);
            }
            case 2: {
                // Turns a listener error into an Error state carrying the listener id and the
                // error message.
                NetworkListener listener = (NetworkListener) thisRef;
                Throwable error = (Throwable) event;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                Intrinsics.checkNotNullParameter(error, "error");
                ListenerLog log = ListenerLog.INSTANCE;
                listener.getId();
                error.getLocalizedMessage();
                Objects.requireNonNull(log);
                String id2 = listener.getId();
                String message = error.getMessage();
                // An exception with no message gives Error(id, "unknown").
                String cause = message == null ? "unknown" : message;
                return new NetworkListenerState.Error(id2, cause);
            }
            case 3: {
                // Any bidder error becomes a Failure for that network with a fixed text, so the
                // auction receives a result instead of an error. The thrown error is not kept.
                NetworkBidder bidder = (NetworkBidder) thisRef;
                Throwable it = (Throwable) event;
                Intrinsics.checkNotNullParameter(bidder, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                AuctionLog log = AuctionLog.INSTANCE;
                Objects.toString(bidder.adNetwork);
                it.toString();
                Objects.requireNonNull(log);
                AdNetwork adNetwork = bidder.adNetwork;
                return new Result.Failure(adNetwork, "Internal error.");
            }
            case 4: {
                // Each tick captures the main thread's stack at that moment, together with the
                // watchdog's timeout, into an Anr value.
                AnrWatchdog watchdog = (AnrWatchdog) thisRef;
                Unit it = (Unit) event;
                Intrinsics.checkNotNullParameter(watchdog, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                long timeout = watchdog.timeout;
                StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
                Intrinsics.checkNotNullExpressionValue(stackTrace, "getMainLooper().thread.stackTrace");
                return new Anr(timeout, stackTrace);
            }
            case 5: {
                // Pairs the event with the configured data looked up by its name.
                EventPipeline pipeline = (EventPipeline) thisRef;
                Event sourceEvent = (Event) event;
                EventPipeline.Companion companion = EventPipeline.Companion;
                Intrinsics.checkNotNullParameter(pipeline, "this$0");
                Intrinsics.checkNotNullParameter(sourceEvent, "event");
                CrossPromoOwner eventConfig = pipeline.eventConfig;
                String eventName = sourceEvent.getName();
                Objects.requireNonNull(eventConfig);
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                EventData configured = (EventData) eventConfig.eventsConfig.getEvents().get(eventName);
                MergedEvent merged;
                // Configured data takes priority. An event with none that is already a MergedEvent
                // is returned as is; otherwise the event is paired with itself.
                if (configured != null) {
                    merged = new MergedEvent(sourceEvent, configured);
                } else if (sourceEvent instanceof MergedEvent) {
                    merged = (MergedEvent) sourceEvent;
                } else {
                    // This cast requires an unconfigured plain event to also be EventData;
                    // otherwise it throws ClassCastException.
                    EventData own = (EventData) sourceEvent;
                    merged = new MergedEvent(sourceEvent, own);
                }
                return merged;
            }
            case 6: {
                // The Boolean is not read; each emission reloads the owner's settings.
                CrossPromoOwner owner = (CrossPromoOwner) thisRef;
                Boolean it = (Boolean) event;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return owner.settings.load();
            }
            case 7: {
                // Builds the upload Completable for one session event, used by the subscription
                // that accept's selector 24 starts.
                SessionEventDispatcher dispatcher = (SessionEventDispatcher) thisRef;
                SessionEvent sessionEvent = (SessionEvent) event;
                Objects.requireNonNull(dispatcher);
                EventCallable callable = new EventCallable(dispatcher, sessionEvent, 1);
                // At subscription, EventCallable runs, EventRequestFunction handles its result,
                // and EventUploader handles a failure.
                Single fromCallable = Single.fromCallable(callable);
                EventRequestFunction requestFunction = new EventRequestFunction(dispatcher, sessionEvent, 3);
                Single requested = fromCallable.doOnSuccess(requestFunction);
                EventUploader uploader = new EventUploader(dispatcher, sessionEvent, 1);
                Single uploaded = requested.doOnError(uploader);
                // The result is dropped and errors become completion, so a failed event never
                // fails the merged stream. All of it runs on the io scheduler.
                return uploaded.ignoreElement().onErrorComplete().subscribeOn(Schedulers.io());
            }
            case 8: {
                // The client is stored on the connection before the Flowable exists, so it is set
                // before any subscriber reaches the connection. The cast below requires the
                // connection to implement FlowableOnSubscribe.
                BillingConnectionBase connection = (BillingConnection) thisRef;
                BillingClient billingClient = (BillingClient) event;
                Objects.requireNonNull(connection);
                Intrinsics.checkNotNullParameter(billingClient, "billingClient");
                connection.billingClient = billingClient;
                int bufferSize = Flowable.bufferSize();
                // LATEST backpressure keeps only the newest item when the subscriber is slow.
                return Flowable.create((FlowableOnSubscribe) connection, BackpressureStrategy.LATEST);
            }
            case 9: {
                // Converts a billing purchase into PurchaseInfo from its JSON and signature, with
                // the flag set to false.
                PurchaseInfo.Companion companion = (PurchaseInfo.Companion) thisRef;
                Purchase purchase = (Purchase) event;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                try {
                    String originalJson = purchase.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue(originalJson, "purchase.originalJson");
                    String signature = purchase.getSignature();
                    Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
                    purchaseInfo = new PurchaseInfo(originalJson, signature, false);
                } catch (JSONException unused) {
                }
                return purchaseInfo;
            }
            case 10:
                // Resolves the emitted string through the resolver.
                return ((IdentifierResolver) thisRef).resolve((String) event);
            case 11: {
                // Fallback after a config error: the error is not read, and the default config
                // file is loaded instead.
                ConfigManager manager = (ConfigManager) thisRef;
                Throwable it = (Throwable) event;
                ConfigManager.Companion companion = ConfigManager.Companion;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                DefaultConfigLoader loader = manager.defaultLoader;
                Objects.requireNonNull(loader);
                ConfigLog log = ConfigLog.INSTANCE;
                Intrinsics.stringPlus("Default config read from ", loader.fileName);
                Objects.requireNonNull(log);
                Single fileName = Single.just(loader.fileName);
                MapObservable reader = new MapObservable(loader, 5);
                // The filter turns the file name into a Maybe. If MapObservable rejects it,
                // toSingle signals NoSuchElementException instead of a value.
                Maybe read = fileName.filter(reader);
                Single fallback = read.toSingle();
                CallbackDispatcher2 parser = new CallbackDispatcher2(loader, 9);
                // The kept value is parsed by CallbackDispatcher2 and passed to ConfigCallback on
                // success. The file is not touched until the returned Single is subscribed.
                Single parsed = fallback.map(parser);
                ConfigCallback callback = new ConfigCallback(manager, 1);
                return parsed.doOnSuccess(callback);
            }
            case 12: {
                // Each Unit starts a vendor list refresh, and the source returned comes straight
                // from the repository.
                VendorListUpdater updater = (VendorListUpdater) thisRef;
                Unit it = (Unit) event;
                Intrinsics.checkNotNullParameter(updater, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return updater.repository.getVendorList().refresh();
            }
            case 13: {
                // Localizes each vendor list into the language from settings, which is read again
                // for every list.
                VendorListProvider provider = (VendorListProvider) thisRef;
                VendorList it = (VendorList) event;
                Intrinsics.checkNotNullParameter(provider, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                VendorListLocalizer localizer = provider.localizer;
                Object language = ((SettingValue) provider.settings.getVendorListLanguage()).get();
                Intrinsics.checkNotNullExpressionValue(language, "settings.vendorListLanguage.get()");
                return localizer.localize((String) language, it);
            }
            case 14: {
                // Each Unit yields the consent manager's state at that moment.
                ConsentStateHolder holder = (ConsentStateHolder) thisRef;
                Unit it = (Unit) event;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                return (ConsentState) holder.getConsentManager().getState();
            }
            case 15: {
                // Emits the campaign only after its download completes.
                CampaignCacheManager manager = (CampaignCacheManager) thisRef;
                Campaign campaign = (Campaign) event;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(campaign, "campaign");
                Completable download = ViewBindingKt.toCompletable(manager.cache.download(manager.context, campaign));
                Single campaignSingle = Single.just(campaign);
                // delaySubscription holds back the campaign until the download completes. A
                // download error reaches the subscriber in place of the campaign.
                return campaignSingle.delaySubscription(download);
            }
            case 16: {
                // The target is a captured cache file, and the emitted HTTP response is written
                // into it.
                File cacheFile = (File) thisRef;
                Response response = (Response) event;
                Intrinsics.checkNotNullParameter(cacheFile, "$cacheFile");
                Intrinsics.checkNotNullParameter(response, "response");
                Completable result;
                // isSuccessful covers codes 200 to 299. For those, CacheWriteAction writes the
                // body and the response is closed when writing completes.
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    CacheWriteAction writeAction = new CacheWriteAction(responseBody, cacheFile, 3);
                    result = Completable.create(writeAction).doOnComplete(response::close);
                } else {
                    int code = response.code();
                    HttpStatusException exception = new HttpStatusException(code);
                    // Any other code fails with HttpStatusException carrying that code, so a 404
                    // gives HttpStatusException(404).
                    result = Completable.error(exception);
                }
                return result;
            }
            default:
                // Any selector without its own case fetches promos for the emitted request.
                return ((PromoRepository) thisRef).fetch((PromoRequest) event);
        }
    }
}
