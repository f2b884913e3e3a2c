/*
 * Routes many unrelated listener, Task and RxJava callbacks through one class. Each instance
 * stores a target object and an integer kind, and each interface method casts target and any
 * incoming value to the types it needs before delegating. The methods apply, test, then, onResult
 * and both subscribe overloads switch on kind, while the rest ignore kind and use target alone.
 * Several branches build RxJava Single, Maybe or Completable chains instead of doing the work at
 * once. The kind given at construction must match both the method that will be called and the type
 * of target, or a ClassCastException follows when the callback fires.
 */
package com.adjust.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import adconfig.AdsConfigRepository;

import quanofen.config.AdsConfigDto;

import adidlog.AdIdLog;

import analyticsadapters.AnalyticsAdapter;
import analyticsadapters.AnalyticsDispatcher;

import analyticsids.AnalyticsIds;

import battery3.BatteryConsumptionMonitor;

import ads.bidmachine3.BidMachineInterstitialFetcher;
import ads.bidmachine3.BidMachineRequestListener;

import billing.BillingRepository;

import app.billing.BillingDataStore;

import breadcrumbs.BreadcrumbHandler;
import breadcrumbs.BreadcrumbSource;
import breadcrumbs.DisabledBreadcrumbSource;

import cachelog.CacheLog;

import campaigndata.Campaign;

import campaigns.CampaignCompletionAction;
import campaigns.CampaignItemConsumer;
import campaigns.CampaignResultAction;
import campaign.providers.OrientationAwareCampaignProvider;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.lorrafen.lanvitec.ui.BaseWebViewDialog;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.Gson;
import com.inmobi.sdk.SdkInitializationListener;
import com.koushikdutta.quack.MemoizeFunc;
import com.koushikdutta.quack.QuackContext;
import com.mopub.common.CloseableLayout;
import com.mopub.common.UrlAction;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.InMobiAdapterConfiguration;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.cn_2;
import com.my.target.co_2;
import com.my.target.cq_2;
import com.my.target.cs;
import com.my.target.DispatchAdapter;
import com.my.target.f_2;
import com.my.target.instreamads.InstreamAd;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o;
import com.my.target.s_2;
import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.core.deeplink.LinkResolver;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Emitter;
import com.smaato.sdk.iahb.SmaatoIahbComponent;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.util.Pair;

import compatibility.CampaignCompatibility;


import connection.ConnectionMapper;
import app.mapping.ConnectionOwner;

import connectivity.ConnectivityChecker;

import app.consent.ConsentController;

import consent4.ConsentFlowController;

import crashlog.CrashLogger;

import crashlytics.CrashlyticsAnalyticsBridge;
import crashlytics.FirebaseCrashlytics;

import crashreport.ReportWithSession;
import crashreport.ReportingCoordinator;
import crashreport.TaskUtils;

import abtest.FunctionDispatcher;

import eventcache.CachedEventSender;

import analytics.events2.EventWithInfo;

import fallback.FallbackFunction;

import kotlin.io.FilesKt;

import flatten.IterableFlattener;

import okhttp3.Response;
import okhttp3.ResponseBody;

import identification.AppIdStorage;
import identification.IdentificationController;

import idlog.IdLog;

import io.bidmachine.interstitial.InterstitialRequest;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import json.JsonLoader;
import unity.JsonWrapper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import ads.session.IndexedConsumer;
import lambdas.SharedPredicate;
import lambdas.StateMapper;

import app.core2.PeriodicTask;

import io.reactivex.Maybe;

import app.network.NetworkMonitor;

import io.reactivex.Observable;

import com.f2prateek.rx.preferences2.Preference;

import purchase.Purchase;

import billing.storage.PurchaseStorage;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import io.reactivex.schedulers.Schedulers;

import settingslog.SettingsLog;


import io.reactivex.subjects.BehaviorSubject;

import ads.amazon.AdRequestTask;
import ads.amazon.StringBuilders;

import sync.SyncClient;

import app.consent.sync.SyncResponseDto;

import tokenlog.TokenLog;

import tokens.TokenFetcher;

import tracking.TrackingInitializer;

import urls.UrlMatcher;

import ads.mopub.ActivityUtils;

import io.reactivex.internal.functions.ObjectHelper;

import work.WorkItem;

/**
 * Shared callback for many listener interfaces; {@code kind} selects the behaviour
 * and {@code target} holds the object the callback works on.
 */
public final class CallbackDispatcher3 implements Function, SingleOnSubscribe, CompletableOnSubscribe, OnSuccessListener,
        SynchronizationGuard.CriticalSection, BinarySearchSeeker.SeekTimestampConverter,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory, BreadcrumbSource, Continuation, MemoizeFunc,
        CloseableLayout.OnCloseListener, SdkInitializationListener, o.b_2, f_2.b_2, s_2.b_2, Action1, UrlLauncher,
        CheckedRunnable, Provider, Consumer, Action0, Predicate {
    /**
     * Picks the branch in the switching methods; a value with no case of its own takes that
     * method's default branch, so kind 13 in apply lands in the NetworkMonitor branch.
     */
    public final int kind;
    /**
     * Object the callback works on, cast to a different type in each method or branch; it is final
     * and never reassigned after construction.
     */
    public final Object target;

    /**
     * Stores both values as given with no check that target fits kind, so a mismatch only shows up
     * as a ClassCastException when a callback runs.
     */
    public CallbackDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Holding the bridge monitor makes the instanceof check, the queueing and the registration
        // one step with respect to any other code that synchronizes on the same bridge object.
        CrashlyticsAnalyticsBridge bridge = (CrashlyticsAnalyticsBridge) target;
        synchronized (bridge) {
            // Handlers are also queued while the source is disabled
            if (bridge.analyticsConnector instanceof DisabledBreadcrumbSource) {
                bridge.pendingListeners.add(handler);
            }
            bridge.analyticsConnector.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public void accept(Object value) {
        // Ignores kind, so every use as a Consumer expects an Emitter target and a Disposable
        // value; the emitter is completed first and only then is the incoming subscription
        // disposed.
        Emitter emitter = (Emitter) target;
        Disposable disposable = (Disposable) value;
        emitter.onComplete();
        disposable.dispose();
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Fourteen branches: kinds 0 to 12 each have their own, and every other kind takes the
        // NetworkMonitor branch. Many branches return a Single, Maybe or Completable rather than a
        // plain value, so the caller must handle the result to suit the kind it built.
        switch (kind) {
            case 0:
                {
                    // Acts as an error-to-value mapper: the Throwable is recorded with Crashlytics
                    // and replaced by the captured outGroup string, so a failing stream continues
                    // with that string.
                    String outGroup = (String) target;
                    Throwable error = (Throwable) value;
                    // The checkNotNullParameter calls throw before any work for a null target or
                    // value; the names passed only appear in the error message.
                    Intrinsics.checkNotNullParameter(outGroup, "$outGroup");
                    Intrinsics.checkNotNullParameter(error, "it");
                    FirebaseCrashlytics.getInstance().recordException(error);
                    return outGroup;
                }
            case 1:
                {
                    AdsConfigRepository repository = (AdsConfigRepository) target;
                    AdsConfigDto adsConfigDto = (AdsConfigDto) value;
                    Intrinsics.checkNotNullParameter(repository, "this$0");
                    Intrinsics.checkNotNullParameter(adsConfigDto, "it");
                    // Returns the config unchanged; the repository is only checked for null, so
                    // this branch is an identity mapping.
                    return adsConfigDto;
                }
            case 2:
                {
                    IdentificationController controller = (IdentificationController) target;
                    String easyAppId = (String) value;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    Intrinsics.checkNotNullParameter(easyAppId, "easyAppId");
                    Objects.requireNonNull(IdLog.INSTANCE);
                    AppIdStorage storage = controller.storage;
                    Objects.requireNonNull(storage);
                    // The task takes the app id and the controller's storage; the Single built
                    // from it does nothing until the returned Completable is subscribed.
                    AdRequestTask requestTask = new AdRequestTask(easyAppId, storage, 1);
                    // subscribeOn runs the request on the io scheduler rather than on the
                    // subscribing thread.
                    Single single = Single.create(requestTask).subscribeOn(Schedulers.io());
                    IndexedConsumer consumer = new IndexedConsumer(controller, 16);
                    // A successful result is handed to an IndexedConsumer bound to the controller,
                    // and a failure is replaced through FallbackFunction.
                    Single chained = single.doOnSuccess(consumer);
                    FallbackFunction fallback = FallbackFunction.INSTANCE;
                    Single fallbackSingle = chained.onErrorResumeNext(fallback);
                    // ignoreElement drops the value and onErrorComplete turns any remaining error
                    // into completion, so this Completable ends normally whether or not the
                    // request succeeded.
                    return fallbackSingle.ignoreElement().onErrorComplete();
                }
            case 3:
                {
                    TrackingInitializer initializer = (TrackingInitializer) target;
                    Boolean ready = (Boolean) value;
                    Intrinsics.checkNotNullParameter(initializer, "this$0");
                    Intrinsics.checkNotNullParameter(ready, "it");
                    // The incoming flag is not read; the result is the ready subject's current or
                    // next item as a Single, which fails with NoSuchElementException if the
                    // subject completes without an item.
                    return ((BehaviorSubject) initializer.readySubject).firstOrError();
                }
            case 4:
                {
                    ConnectivityChecker checker = (ConnectivityChecker) target;
                    Boolean ready = (Boolean) value;
                    Intrinsics.checkNotNullParameter(checker, "this$0");
                    Intrinsics.checkNotNullParameter(ready, "it");
                    // Wraps the monitor's client and the checker's scheduler in a ConnectionOwner;
                    // the incoming flag is unused.
                    ConnectionOwner networkOwner = new ConnectionOwner(((NetworkMonitor) checker.networkMonitor).getClient(),
                            checker.scheduler, null, 4);
                    androidx.media2.session.a_2 source = new androidx.media2.session.a_2(networkOwner, 6);
                    // Single.create defers the work, so nothing reaches the connection owner until
                    // the returned Single is subscribed.
                    return Single.create(source);
                }
            case 5:
                {
                    BatteryConsumptionMonitor monitor = (BatteryConsumptionMonitor) target;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(monitor, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Error fallback: whatever the Throwable is, the stream continues with the
                    // monitor's config field in its place.
                    return monitor.config;
                }
            case 6:
                {
                    PurchaseStorage purchaseStorage = (PurchaseStorage) target;
                    List list = (List) value;
                    Objects.requireNonNull(purchaseStorage);
                    SettingsLog log = SettingsLog.INSTANCE;
                    Intrinsics.stringPlus("Settings. Syncing history with update ", list);
                    Objects.requireNonNull(log);
                    // Each element becomes a Purchase through a DispatchingHandler and toList
                    // gathers them into one list; an empty input still yields an empty list that
                    // reaches the predicate.
                    Observable observable = Observable.fromIterable(list);
                    Purchase.Companion companion = Purchase.Companion;
                    Single single = observable.map(new DispatchingHandler(companion, 9)).toList();
                    SharedPredicate predicate = SharedPredicate.INSTANCE;
                    // filter turns the Single into a Maybe, so a list rejected by SharedPredicate
                    // makes the chain complete without running the mapper or the success callback.
                    Maybe filtered = single.filter(predicate);
                    DispatchAdapter mapper = new DispatchAdapter(purchaseStorage, 3);
                    Maybe mapped = filtered.map(mapper);
                    CallbackDispatcher2 callback = new CallbackDispatcher2(purchaseStorage, 8);
                    // The DispatchAdapter and the success callback are both bound to the same
                    // storage; ignoreElement keeps only completion or error for the caller.
                    return mapped.doOnSuccess(callback).ignoreElement();
                }
            case 7:
                // Reads a string list from the wrapper, using the incoming value as the key.
                return ((JsonWrapper) target).getStringList((String) value);
            case 8:
                {
                    ConsentFlowController flowController = (ConsentFlowController) target;
                    Throwable error = (Throwable) value;
                    Intrinsics.checkNotNullParameter(flowController, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Error fallback: the Throwable is dropped and the region from the flow
                    // controller's region provider becomes the value.
                    return flowController.regionProvider.getRegion();
                }
            case 9:
                {
                    ConsentController consentController = (ConsentController) target;
                    Unit unit = (Unit) value;
                    Intrinsics.checkNotNullParameter(consentController, "this$0");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    // The Unit trigger carries no data; firstOrError takes the consent state once,
                    // fails if the state stream completes empty, and the state then passes through
                    // StateMapper and ConnectionMapper in that order.
                    Single single = consentController.state.observe().firstOrError();
                    StateMapper stateMapper = StateMapper.INSTANCE;
                    Objects.requireNonNull(single);
                    return single.map(stateMapper).map(ConnectionMapper.INSTANCE);
                }
            case 10:
                {
                    SyncClient client = (SyncClient) target;
                    Response response = (Response) value;
                    Intrinsics.checkNotNullParameter(client, "this$0");
                    Intrinsics.checkNotNullParameter(response, "response");
                    // isSuccessful accepts only 2xx codes; any other response fails the stream
                    // before parsing, for example a 404 gives an exception message beginning
                    // Response{code=404.
                    if (!response.isSuccessful()) {
                        throw new Exception("Response{code=" + response.code() + ", message=" + response.message() + "}");
                    }
                    Gson gson = client.gson;
                    ResponseBody body = response.body();
                    String text = null;
                    // A response with no body is parsed as an empty string, for which Gson returns
                    // null, so the cast result can be null instead of an exception being thrown.
                    if (body != null) {
                        text = body.string();
                    }
                    return (SyncResponseDto) gson.fromJson(text == null ? "" : text, SyncResponseDto.class);
                }
            case 11:
                {
                    OrientationAwareCampaignProvider provider = (OrientationAwareCampaignProvider) target;
                    Campaign campaign = (Campaign) value;
                    Intrinsics.checkNotNullParameter(provider, "this$0");
                    Intrinsics.checkNotNullParameter(campaign, "campaign");
                    // The compatibility record sits in an ObjectRef so the item consumer, the
                    // completion action and the result action all share one mutable holder instead
                    // of each holding its own copy.
                    ObjectRef compatibilityRef = new ObjectRef<>();
                    String campaignId = campaign.getId();
                    int orientation = provider.orientation;
                    long timeInMillis = provider.calendar.getTimeInMillis();
                    Set emptyItems = SetsKt.emptySet();
                    // Starts with the campaign id, an empty item set, a false flag, the provider
                    // calendar's current time and the provider's orientation.
                    compatibilityRef.element = new CampaignCompatibility(campaignId, emptyItems, false, timeInMillis,
                            orientation);
                    // The same map instance is given to the FunctionDispatcher and to the
                    // completion action, so entries added while items are processed are visible
                    // when the chain completes.
                    LinkedHashMap map = new LinkedHashMap<>();
                    Single sizes = provider.sizeProvider.provide(campaign);
                    IterableFlattener flattener = IterableFlattener.INSTANCE;
                    Objects.requireNonNull(sizes);
                    Observable flattened = sizes.flattenAsObservable(flattener);
                    FunctionDispatcher dispatcher = new FunctionDispatcher(provider, campaign, map, 1);
                    // Checks that the prefetch hint of 2 is positive, and throws for zero or less;
                    // the same 2 is passed to concatMap below.
                    ObjectHelper.verifyPositive(2, "capacityHint");
                    // concatMap handles the flattened sizes one at a time in source order, each
                    // item goes to the CampaignItemConsumer, and the completion action runs only
                    // after every item is done.
                    Completable completable = flattened.concatMap(dispatcher, 2)
                            .doOnNext(new CampaignItemConsumer(compatibilityRef, provider, campaign))
                            .ignoreElements()
                            .doOnComplete(new CampaignCompletionAction(compatibilityRef, map, 0));
                    CampaignResultAction resultAction = new CampaignResultAction(provider, campaign, compatibilityRef);
                    Completable fromAction = Completable.fromAction(resultAction);
                    // andThen starts the result action only after the item chain completes
                    // normally; an error in the chain skips it and fails the returned Completable.
                    return completable.andThen(fromAction);
                }
            case 12:
                // Loads JSON named by the value, using the target as the Context.
                return JsonLoader.load((Context) target, (String) value);
            default:
                {
                    // Any other kind: the Unit trigger is ignored and the result is the monitor's
                    // current network availability, boxed as the mapped value.
                    NetworkMonitor monitor = (NetworkMonitor) target;
                    Unit unit = (Unit) value;
                    NetworkMonitor.SingletonHolder companion = NetworkMonitor.Companion;
                    Intrinsics.checkNotNullParameter(monitor, "this$0");
                    Intrinsics.checkNotNullParameter(unit, "it");
                    return monitor.isNetworkAvailable();
                }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // Three branches: kind 2 starts a BidMachine interstitial request, kind 7 hands the view
        // and emitter to BaseWebViewDialog, and every other kind looks up the Google advertising
        // id.
        switch (kind) {
            case 2:
                {
                    BidMachineInterstitialFetcher fetcher = (BidMachineInterstitialFetcher) target;
                    Intrinsics.checkNotNullParameter(fetcher, "this$0");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    // The listener receives the emitter, so the outcome of the request reaches the
                    // subscriber through that listener rather than through this method; the
                    // request uses the fetcher's provider context.
                    new InterstitialRequest.Builder().setListener(new BidMachineRequestListener(emitter)).build()
                            .request(fetcher.provider.context);
                    return;
                }
            case 7:
                BaseWebViewDialog.g((View) target, emitter);
                return;
            default:
                {
                    AnalyticsIds analyticsIds = (AnalyticsIds) target;
                    AnalyticsIds.DeviceInfoKeys deviceInfoKeys = AnalyticsIds.deviceInfoKeys;
                    Intrinsics.checkNotNullParameter(analyticsIds, "this$0");
                    Intrinsics.checkNotNullParameter(emitter, "emitter");
                    int googlePlayServicesAvailable = GoogleApiAvailabilityLight.getInstance()
                            .isGooglePlayServicesAvailable(analyticsIds.context);
                    // A non-zero status means Play services are not usable; the emitter then fails
                    // with the readable error string and no advertising id lookup is attempted.
                    if (googlePlayServicesAvailable != 0) {
                        IllegalStateException error = new IllegalStateException(Intrinsics.stringPlus(
                                "Google Play services error: ",
                                GoogleApiAvailabilityLight.getInstance().getErrorString(googlePlayServicesAvailable)));
                        emitter.onError(error);
                    } else {
                        try {
                            // getAdvertisingIdInfo blocks and must not run on the main thread, so
                            // whoever subscribes must supply a background scheduler.
                            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient
                                    .getAdvertisingIdInfo(analyticsIds.context);
                            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(context)");
                            // Success is emitted before the logging step, so any later exception
                            // is caught below and, with the emitter already finished, is not sent
                            // on.
                            emitter.onSuccess(advertisingIdInfo);
                            AdIdLog log = AdIdLog.INSTANCE;
                            Intrinsics.stringPlus("GoogleAdId: ", advertisingIdInfo);
                            Objects.requireNonNull(log);
                        } catch (Exception error) {
                            SingleEmitter singleEmitter = emitter;
                            // Checking isDisposed keeps an error from going to a subscriber that
                            // has already disposed; RxJava would otherwise send it to its global
                            // error handler.
                            if (!singleEmitter.isDisposed()) {
                                singleEmitter.onError(error);
                            }
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // Two branches: kind 6 drains the event cache and every other kind deletes the target
        // file; neither calls onError on the emitter directly.
        switch (kind) {
            case 6:
                {
                    CachedEventSender sender = (CachedEventSender) target;
                    Intrinsics.checkNotNullParameter(sender, "this$0");
                    // A failed loop leaves this block without the completion log
                    cacheLoop: {
                        try {
                            try {
                                Objects.requireNonNull(CacheLog.INSTANCE);
                                // Takes batches until one has neither primary nor secondary
                                // events; if the first batch is empty the body never runs and the
                                // drain ends at once.
                                for (CachedEventSender.EventBatch batch = sender.cache.takeBatch();
                                        !(batch.primaryEvents.isEmpty() && batch.secondaryEvents.isEmpty());
                                        batch = sender.cache.takeBatch()) {
                                    Objects.requireNonNull(CacheLog.INSTANCE);
                                    // Both senders are initialised for each batch and disposed
                                    // after it, so each batch runs on freshly initialised senders.
                                    sender.primarySender.init();
                                    sender.secondarySender.init();
                                    List list = ActivityUtils.listOf(new Completable[]{
                                            sender.secondarySender.send(batch.secondaryEvents),
                                            sender.primarySender.send(batch.primaryEvents)});
                                    // merge subscribes to both sends and blockingAwait holds this
                                    // thread until both finish; a failed send is rethrown here and
                                    // ends the whole loop.
                                    Completable.merge(list).blockingAwait();
                                    sender.primarySender.dispose();
                                    sender.secondarySender.dispose();
                                }
                            } catch (Exception error) {
                                // An Exception stops the drain and skips the success log, but
                                // control still reaches the flag reset and completion after the
                                // labelled block.
                                CacheLog log = CacheLog.INSTANCE;
                                Intrinsics.stringPlus("Error during cache event loop: ", error.getMessage());
                                Objects.requireNonNull(log);
                                break cacheLoop;
                            }
                        } catch (Throwable error) {
                            // Any other Throwable, such as an Error, clears the running flag and
                            // completes the emitter before being rethrown, so the flag is cleared
                            // on this path too.
                            Objects.requireNonNull(CacheLog.INSTANCE);
                            sender.running.set(false);
                            emitter.onComplete();
                            throw error;
                        }
                        Objects.requireNonNull(CacheLog.INSTANCE);
                    }
                    // Reached after a normal drain and after an Exception; the running flag is
                    // cleared before the emitter completes.
                    sender.running.set(false);
                    emitter.onComplete();
                    return;
                }
            default:
                {
                    // Any other kind treats target as a file or directory to delete.
                    File file = (File) target;
                    Intrinsics.checkNotNullParameter(file, "$this_safeDeleteCompletable");
                    CacheLog log = CacheLog.INSTANCE;
                    Intrinsics.stringPlus("Safe delete is requested for file: ", file.getAbsolutePath());
                    Objects.requireNonNull(log);
                    try {
                        // Only an existing path is deleted, recursively; any Exception is
                        // swallowed and finally completes the emitter, so a failed delete still
                        // looks like success to the subscriber.
                        if (file.exists()) {
                            FilesKt.deleteRecursively(file);
                        }
                    } catch (Exception error) {
                    } finally {
                        emitter.onComplete();
                    }
                    return;
                }
        }
    }

    @Override
    public void onClose() {
        // Ignores kind; the controller is destroyed first and finish is called on its a field
        // afterwards.
        FullscreenAdController fullscreenAdController = (FullscreenAdController) target;
        EnumSet<UrlAction> urlActions = FullscreenAdController.x;
        fullscreenAdController.destroy();
        fullscreenAdController.a.finish();
    }

    @Override
    public void onInitializationComplete(Error error) {
        InMobiAdapterConfiguration.InMobiInitCompletionListener listener = (InMobiAdapterConfiguration.InMobiInitCompletionListener) target;
        // A null error means success; both outcomes are logged under the adapter name, and the
        // listener, which may be null, is told only when present.
        if (error == null) {
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, InMobiAdapterConfiguration.Companion.getADAPTER_NAME(),
                    "InMobi initialization success.");
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            MoPubLog.log(MoPubLog.AdapterLogEvent.CUSTOM, InMobiAdapterConfiguration.Companion.getADAPTER_NAME(),
                    Intrinsics.stringPlus("InMobi initialization failure. Reason: ", error.getMessage()));
            if (listener != null) {
                listener.onFailure(error);
            }
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Ignores kind, so every use as an OnSuccessListener expects a TokenFetcher target and a
        // String value; the token is written to the settings token preference.
        TokenFetcher fetcher = (TokenFetcher) target;
        String fetchedToken = (String) value;
        TokenFetcher.Companion companion = TokenFetcher.Companion;
        Intrinsics.checkNotNullParameter(fetcher, "this$0");
        TokenLog log = TokenLog.INSTANCE;
        Intrinsics.stringPlus("Fetching token successful: ", fetchedToken);
        Objects.requireNonNull(log);
        ((Preference) fetcher.settings.getToken()).set(fetchedToken);
    }

    @Override
    public boolean test(Object value) throws IOException {
        // Five branches: kinds 0, 1, 3 and 4 have their own predicate, and every other kind, kind
        // 2 included, matches the value as a URL against the UrlMatcher target.
        switch (kind) {
            case 0:
                return ActivityStateProviderImpl.b((ActivityStateProviderImpl) target, (Long) value);
            case 1:
                {
                    PeriodicTask periodicTask = (PeriodicTask) target;
                    Activity activity = (Activity) value;
                    Intrinsics.checkNotNullParameter(periodicTask, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "it");
                    // True only when the value is the activity the source reports as current; a
                    // null current activity never equals the non-null argument.
                    return Intrinsics.areEqual(periodicTask.source.currentActivity(), activity);
                }
            case 3:
                {
                    AnalyticsAdapter adapter = (AnalyticsAdapter) target;
                    EventWithInfo event = (EventWithInfo) value;
                    AnalyticsDispatcher.Companion companion = AnalyticsDispatcher.Companion;
                    Intrinsics.checkNotNullParameter(adapter, "$adapter");
                    Intrinsics.checkNotNullParameter(event, "it");
                    String adapterName = adapter.name;
                    // Keeps an event only when its services list contains this adapter's name, so
                    // each adapter's stream sees only events addressed to it.
                    return CollectionsKt.contains(event.eventInfo.getServices(), adapterName);
                }
            case 4:
                {
                    // The SKU list is only null-checked and its contents are not read, so any
                    // list, even an empty one, passes whenever the network is available.
                    BillingDataStore dataStore = (BillingRepository) target;
                    List skuDetails = (List) value;
                    Intrinsics.checkNotNullParameter(dataStore, "this$0");
                    Intrinsics.checkNotNullParameter(skuDetails, "it");
                    return ((NetworkMonitor) dataStore.networkMonitor).isNetworkAvailable();
                }
            default:
                {
                    UrlMatcher matcher = (UrlMatcher) target;
                    String url = (String) value;
                    Intrinsics.checkNotNullParameter(matcher, "this$0");
                    Intrinsics.checkNotNullParameter(url, "it");
                    // Any other kind: the result is whatever the target matcher reports for the
                    // URL.
                    return matcher.matches(url);
                }
        }
    }

    @Override
    public Object then(Task task) {
        // Kind 15 turns a report-enqueue task into a boolean; every other kind copies the task's
        // outcome into the target TaskCompletionSource.
        switch (kind) {
            case 15:
                {
                    Objects.requireNonNull((ReportingCoordinator) target);
                    boolean enqueued;
                    // On success the report file is deleted; a failed delete is only logged as a
                    // warning and the result is still true, since the report itself was enqueued.
                    if (task.isSuccessful()) {
                        ReportWithSession result = (ReportWithSession) task.getResult();
                        CrashLogger logger = CrashLogger.INSTANCE;
                        logger.debug(StringBuilders.newBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(result.getSessionId()).toString());
                        File file = result.getReportFile();
                        if (file.delete()) {
                            logger.debug(StringBuilders.newBuilder("Deleted report file: ").append(file.getPath()).toString());
                        } else {
                            logger.warn(StringBuilders.newBuilder("Crashlytics could not delete report file: ")
                                    .append(file.getPath()).toString());
                        }
                        enqueued = true;
                    } else {
                        // A failed task is logged with its exception and mapped to false, so the
                        // continuation's result carries no exception.
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        enqueued = false;
                    }
                    return enqueued;
                }
            default:
                {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                    ExecutorService executorService = TaskUtils.EXECUTOR;
                    if (task.isSuccessful()) {
                        // trySetResult and trySetException leave an already-completed source
                        // unchanged instead of throwing.
                        taskCompletionSource.trySetResult(task.getResult());
                    } else {
                        Exception exception = task.getException();
                        // requireNonNull throws a NullPointerException if a failed task has no
                        // exception, instead of passing null to the completion source.
                        Objects.requireNonNull(exception);
                        taskCompletionSource.trySetException(exception);
                    }
                    // The forwarded outcome lives in the completion source, so this continuation's
                    // own result is null.
                    return null;
                }
        }
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Ignores kind and delegates creation to the factory's static helper, passing the
        // definition through unchanged.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    @Override
    public Object execute() {
        // Runs the metrics load as the guarded critical section and returns what it loads.
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
    }

    @Override
    public Object get() {
        // Each call delegates to the component's static helper, so the value supplied is whatever
        // that helper returns.
        return SmaatoIahbComponent.a((SmaatoIahbComponent) target);
    }

    /**
     * Performs the work item each time the action is invoked; kind is not read.
     */
    @Override
    public void invoke() {
        ((WorkItem) target).perform();
    }

    @Override
    public void invoke(Object value) {
        // Passes the pair on to the state machine's static helper; a value that is not a Pair
        // fails the cast.
        StateMachine.a((StateMachine) target, (Pair) value);
    }

    @Override
    public void launchUrl(WeakReference reference, Runnable runnable, Runnable fallbackRunnable) {
        // Hands the intent and both runnables to LinkResolver, which decides which runnable runs.
        LinkResolver.d((Intent) target, reference, runnable, fallbackRunnable);
    }

    @Override
    public void onResult(cn_2 result, String error) {
        // Kinds 20, 21 and 22 select the interstitial, instream and native handlers, and any other
        // kind treats target as a native banner; result is cast to the type each handler takes, so
        // a mismatch fails with ClassCastException.
        switch (kind) {
            case 20:
                ((BaseInterstitialAd) target).handleResult((cq_2) result, error);
                return;
            case 21:
                InstreamAd.a((InstreamAd) target, (co_2) result, error);
                return;
            case 22:
                NativeAd.a((NativeAd) target, (cs) result, error);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) target, (cs) result, error);
                return;
        }
    }

    @Override
    public Object process() {
        // Ignores kind and computes the memoised value for the target Method through QuackContext.
        return QuackContext.G((Method) target);
    }

    /**
     * Closes the target; an IOException from close propagates to whoever runs this.
     */
    @Override
    public void run() throws IOException {
        ((Closeable) target).close();
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // Converts a time in microseconds to a sample number through the FLAC metadata, so the
        // seeker's search runs on sample numbers rather than times.
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }
}
