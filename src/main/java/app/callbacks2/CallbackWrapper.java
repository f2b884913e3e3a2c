/*
 * Bundles many unrelated single-method callbacks into one class: each instance pairs a target
 * object with an int kind, and whichever interface method the caller invokes casts target to the
 * type that method expects and acts on it. Methods shared by several callbacks (run, test, the
 * one-argument apply, onCloseClick and onResult) switch on kind; the others ignore it. An instance
 * keeps nothing beyond its two final fields, so no state carries over between calls. The creator
 * must pass a target whose type matches both the method that will be called and the kind, or the
 * cast throws ClassCastException when the callback fires.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.webkit.WebView;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.analytics.AnalyticsControllerImpl;
import com.lorrafen.consent2.ui.splash.SplashConsentActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.mopub.common.SdkInitializationListener;
import com.mopub.network.ImpressionsEmitter;
import com.my.target.InstreamResearch;
import com.my.target.an_2;
import com.my.target.bg;
import com.my.target.bs;
import com.my.target.cn_2;
import com.my.target.common.MyTargetActivity;
import com.my.target.cs;
import com.my.target.fs;
import com.my.target.gl_2;
import com.my.target.gm_2;
import com.my.target.go_2;
import com.my.target.ie_2;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.NativeBannerAd;
import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.ad.AdRequest;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.iahb.InAppBiddingException;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.ad.RichMediaAdResponseParser;
import com.smaato.sdk.util.Consumer;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$b;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import activitytracker.ActivityTracker;
import adcontroller.AdController;
import adconfig.AdsConfig;
import adsmanager.AdsEventLogger;
import ads.session.AdsManagerImpl;
import adssettings.AdsSettings;
import adsstate.AdsStateTracker;
import ad.click.BaseAdTracker;
import analytics.Analytics;
import analytics.AnalyticsAdapter;
import analytics.AnalyticsRegistry;
import analyticsdi.AnalyticsComponents;
import analyticsevents.AnalyticsEvent;
import analyticsinfo.CommonInfoProvider;
import analyticsinfo.DeviceInfoProvider;
import analyticsinfo.ScreenInfoProvider;
import analyticsinfo.StateInfoProvider;
import appanalytics.ApplicationAnalytics;
import appevents.ApplicationEventLogger;
import apptracker.ApplicationTracker;
import app.ads.render.AdWrapBannerController;
import app.events.BatchCounter;
import calendar.AppCalendar;
import campaignlog.CampaignLog;
import configsync.ConfigObserver;
import connection.ConnectionManager;
import consentapi.ConsentApi;
import consentapi.ConsentStateChecker;
import consentinfo.ConsentInfoProvider;
import consentstate.AdsConsent;
import crashlytics.CrashlyticsComponent;
import crashlytics.CrashlyticsNativeComponent;
import crashlyticsutils.CrashlyticsExecutors;
import deferred.DeferredValue;
import deferred.ValueProvider;
import deferredtasks.SchedulerTask;
import deferredtasks.TaskScheduler;
import idlog.IdLog;
import ids.AnalyticsIds;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lifecycle.ActivityFilter;
import app.ads.listeners.ImpressionForwarder;
import app.ads.listeners.MoPubAdsManager;
import mopublog.MoPubLog;
import prefs.StoredPreference;
import io.reactivex.SingleEmitter;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.Functions;
import session.SessionTracker;
import sessionanalytics.SessionAnalytics;
import sessionanalytics.SessionEventLogger;
import analytics.batch.SessionTracking;
import spenttime.SpentTimeStorage;
import spenttimeanalytics.SpentTimeAnalytics;
import stability.StabilityMonitor;
import stabilityanalytics.StabilityAnalytics;
import stabilityanalytics.StabilityEventLogger;
import timeouts.StateTimeout;
import kotlin.Pair;
import useragent.UserAgentProvider;

/**
 * Shared callback object; {@code kind} selects the behaviour where one interface is used for several callbacks.
 */
public final class CallbackWrapper
    implements
        io.reactivex.functions.Predicate,
        SdkInitializationListener,
        BiFunction,
        OnCompleteListener,
        DeferredValue.Handler,
        Continuation,
        com.my.target.l_2.b_2,
        ie_2.a_2,
        fs.a_2,
        gm_2.a_2,
        gl_2.b_2,
        com.my.target.s_2.b_2,
        Function1,
        NullableSupplier,
        Action0,
        Action1,
        Consumer,
        Predicate,
        ComponentClickHandler.ClickCallback,
        Action {

    /**
     * Object every callback acts on; it is never reassigned, and each method casts it to its own
     * expected type on every call.
     */
    public final Object target;
    /**
     * Branch selector for the switching methods. A kind that no case names falls into that
     * method's default branch, so a wrong kind does not fail on its own but casts target to the
     * default branch's type instead.
     */
    public final int kind;


    /**
     * Stores both values as given, with no check; type or null problems surface only when a
     * callback runs.
     */
    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once the deferred native Crashlytics component is provided: it logs at debug level
     * (Android's level 3) only when that tag is loggable, then publishes the provided value into
     * the component's nativeComponent holder.
     */
    @Override
    public void handle(ValueProvider provider) {
        CrashlyticsComponent component = (CrashlyticsComponent) target;
        Objects.requireNonNull(component);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // provider.get() must yield a CrashlyticsNativeComponent, otherwise the cast throws before
        // anything is set.
        component.nativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    /**
     * Combines a pair and a state code into a timeout: returns stateTimeout.timeout only when the
     * pair's first element is 105 and the code is 2, else 0L. Example: (105, _) with 2 gives the
     * timeout, while (105, _) with 3 or (104, _) with 2 gives 0L.
     */
    @Override
    public Object apply(Object arg1, Object arg2) {
        StateTimeout stateTimeout = (StateTimeout) target;
        Pair pair = (Pair) arg1;
        // Unboxing throws NullPointerException if the second argument is null.
        int value = (Integer) arg2;
        Intrinsics.checkNotNullParameter(stateTimeout, "this$0");
        Intrinsics.checkNotNullParameter(pair, "pair");
        return ((Number) pair.getFirst()).intValue() == 105 && value == 2 ? stateTimeout.timeout : 0L;
    }

    /**
     * Reads the platform's default user-agent string by building a fresh WebView from the
     * provider's context on every call; nothing is cached, so each call pays the cost of
     * constructing a WebView.
     */
    @Override
    public Object get() {
        UserAgentProvider provider = (UserAgentProvider) target;
        Objects.requireNonNull(provider);
        return new WebView(provider.context).getSettings().getUserAgentString();
    }

    /**
     * Normalizes any failure into InAppBiddingException for the consumer: an existing
     * InAppBiddingException passes through unchanged, and any other Throwable is wrapped with
     * INTERNAL_ERROR together with the original error.
     */
    @Override
    public void invoke(Object arg1) {
        Consumer consumer = (Consumer) target;
        Throwable error = (Throwable) arg1;
        if (error instanceof InAppBiddingException) {
            consumer.accept((InAppBiddingException) error);
        } else {
            consumer.accept(new InAppBiddingException(InAppBiddingException.InApBiddingError.INTERNAL_ERROR, error));
        }
    }

    /**
     * Bridges a Play services Task to an RxJava single, making the task's result the single's
     * success value. getResult throws for a failed or cancelled task and checkNotNull throws for a
     * null result, so either case ends in an exception here instead of a call on the emitter.
     */
    @Override
    public void onComplete(Task task) {
        SingleEmitter emitter = (SingleEmitter) target;
        AnalyticsIds.Companion companion = AnalyticsIds.Companion;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        Intrinsics.checkNotNullParameter(task, "it");
        Object result = task.getResult();
        Intrinsics.checkNotNull(result);
        // Emission comes first; the lines after it only build a log string and touch the log
        // singleton, so they cannot change what subscribers receive.
        emitter.onSuccess(result);
        IdLog log = IdLog.INSTANCE;
        Intrinsics.stringPlus("FirebaseInstanceId: ", task.getResult());
        Objects.requireNonNull(log);
    }

    /**
     * Runs when the MoPub SDK finishes initializing. The impression listener is added before
     * initSubject completes, so by the time code waiting on that completion runs, impressions are
     * already being forwarded to the manager.
     */
    @Override
    public void onInitializationFinished() {
        MoPubAdsManager manager = (MoPubAdsManager) target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        ImpressionsEmitter.addListener(new ImpressionForwarder(manager));
        Objects.requireNonNull(MoPubLog.INSTANCE);
        manager.initSubject.onComplete();
    }

    /**
     * Hands the resolved launcher to the presenter that encloses the target, through the
     * presenter's static accessor.
     */
    @Override
    public void onUrlResolved(UrlLauncher launcher) {
        VastVideoPlayerPresenter.access$500(((VastVideoPlayerPresenter$b) target).this$0, launcher);
    }

    /**
     * Each kind expects a different target type; the cast at the top of each case shows which one.
     */
    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Builds the whole analytics object graph from the manager's dependencies,
                // installs it as analyticsController, then moves initState to 2.
                AdsManagerImpl manager = (AdsManagerImpl) target;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Context context = manager.getDependencies().context;
                AppCalendar calendar = manager.getDependencies().calendar;
                Analytics analytics = manager.getDependencies().analytics;
                ApplicationTracker applicationTracker = manager.getDependencies().applicationTracker;
                ActivityTracker activityTracker = manager.getDependencies().activityTracker;
                SessionTracker sessionTracker = manager.getDependencies().sessionTracker;
                AdsSettings settings = manager.getDependencies().settings;
                ConsentApi consentApi = manager.getDependencies().consentApi;
                StabilityMonitor stability = manager.getDependencies().stability;
                ConnectionManager connectionManager = manager.getDependencies().connectionManager;
                // Copies the current adapters into a new list, so adapters added to the map
                // afterwards are not seen by the spent-time or stability analytics built below.
                List networks = CollectionsKt.toList(manager.networkAdapters.values());
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(calendar, "calendar");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                Intrinsics.checkNotNullParameter(activityTracker, "activityTracker");
                Intrinsics.checkNotNullParameter(sessionTracker, "sessionTracker");
                Intrinsics.checkNotNullParameter(applicationTracker, "applicationTracker");
                Intrinsics.checkNotNullParameter(settings, "settings");
                Intrinsics.checkNotNullParameter(connectionManager, "connectionManager");
                Intrinsics.checkNotNullParameter(consentApi, "consentApi");
                Intrinsics.checkNotNullParameter(stability, "stability");
                // Connection, screen and consent providers are combined into one
                // CommonInfoProvider; screenInfo is also passed to AnalyticsComponents on its own.
                StateInfoProvider connectionInfo = new StateInfoProvider(connectionManager);
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
                ScreenInfoProvider screenInfo = new ScreenInfoProvider(resources);
                ConsentInfoProvider consentInfo = new ConsentInfoProvider(consentApi);
                CommonInfoProvider commonInfo = new CommonInfoProvider(connectionInfo, screenInfo, consentInfo);
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                ApplicationEventLogger applicationLogger = new ApplicationEventLogger(analytics);
                ApplicationAnalytics applicationAnalytics = new ApplicationAnalytics(applicationTracker, contentResolver, applicationLogger);
                SessionEventLogger sessionLogger = new SessionEventLogger(analytics);
                SessionAnalytics sessionAnalytics = new SessionAnalytics(sessionTracker, settings, sessionLogger);
                AdsEventLogger adsLogger = new AdsEventLogger(analytics);
                // This one AdsStateTracker backs adsStateInfo, adsStateProvider and
                // AnalyticsComponents, so all of them report the same ad state.
                AdsStateTracker adsState = new AdsStateTracker(applicationTracker, activityTracker, adsLogger);
                DeviceInfoProvider adsStateInfo = new DeviceInfoProvider(adsState);
                SpentTimeStorage spentTimeStorage = new SpentTimeStorage(context);
                // Consent is read once here; SpentTimeAnalytics receives the value current at
                // construction, not later changes.
                AdsConsent adsConsent = consentApi.getConsentState().adsConsent;
                StateInfoProvider adsStateProvider = new StateInfoProvider(adsState);
                SpentTimeAnalytics spentTimeAnalytics = new SpentTimeAnalytics(spentTimeStorage, adsConsent, sessionTracker, adsStateProvider, activityTracker, networks, settings, calendar);
                DeviceInfoProvider deviceInfo = new DeviceInfoProvider(context);
                StabilityEventLogger stabilityLogger = new StabilityEventLogger(adsStateInfo, deviceInfo, analytics, stability);
                StabilityAnalytics stabilityAnalytics = new StabilityAnalytics(applicationTracker, networks, settings, stabilityLogger, calendar, stability);
                AnalyticsComponents components = new AnalyticsComponents(applicationAnalytics, sessionAnalytics, adsState, adsStateInfo, spentTimeAnalytics, stabilityAnalytics, commonInfo, screenInfo);
                // The controller is assigned before initState changes, so anything reacting to
                // state 2 finds analyticsController already set.
                manager.analyticsController = new AnalyticsControllerImpl(components);
                manager.initState.setValue(manager, AdsManagerImpl.$$delegatedProperties[0], 2);
                return;
            }
            case 1: {
                // Subscribes the observer's handler to its source stream; errors go to RxJava's
                // ON_ERROR_MISSING handler, which reports them as OnErrorNotImplementedException
                // through RxJavaPlugins.
                ConfigObserver observer = (ConfigObserver) target;
                Intrinsics.checkNotNullParameter(observer, "this$0");
                observer.source.observe().subscribe(new com.adjust.sdk.b_2(observer, 7), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                return;
            }
            case 2: {
                // Triggers a refresh on the controller, on whatever thread runs this action.
                AdController controller = (AdController) target;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                controller.refresh();
                return;
            }
            case 3: {
                // Queues a new SchedulerTask bound to the same scheduler; each run creates and
                // enqueues a separate task object.
                TaskScheduler scheduler = (TaskScheduler) target;
                Intrinsics.checkNotNullParameter(scheduler, "this$0");
                scheduler.queue.enqueue(new SchedulerTask(scheduler));
                return;
            }
            case 4: {
                // Calls flush on the counter each time the action runs.
                BatchCounter counter = (BatchCounter) target;
                Intrinsics.checkNotNullParameter(counter, "this$0");
                counter.flush();
                return;
            }
            case 5:
                // Passes the activity to the static helper c of its own class.
                SplashConsentActivity.c((SplashConsentActivity) target);
                return;
            default: {
                // Every other kind, negatives included, lands here with a list of removed
                // campaigns as target; only its size is read, to build a log message.
                List campaigns = (List) target;
                Intrinsics.checkNotNullParameter(campaigns, "$campaigns");
                CampaignLog log = CampaignLog.INSTANCE;
                Intrinsics.stringPlus("Removing campaigns from cache was successful. Campaigns cache removed count: ", campaigns.size());
                Objects.requireNonNull(log);
                return;
            }
        }
    }

    /**
     * Filters used by reactive streams; each kind expects its own target and argument types.
     */
    @Override
    public boolean test(Object arg1) {
        switch (kind) {
            case 0: {
                // Keeps lifecycle events whose pair's second element is this activity; the first
                // element is ignored. Intrinsics.areEqual compares with equals and tolerates null.
                Activity activity = (Activity) target;
                Pair pair = (Pair) arg1;
                Intrinsics.checkNotNullParameter(activity, "$this_startObserveLifecycle");
                Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$activity");
                return Intrinsics.areEqual((Activity) pair.getSecond(), activity);
            }
            case 1: {
                // Keeps an activity only when it is the one the lifecycle tracker currently
                // reports as resumed; a null resumed activity never matches the non-null argument.
                ActivityFilter filter = (ActivityFilter) target;
                Activity activity = (Activity) arg1;
                Intrinsics.checkNotNullParameter(filter, "this$0");
                Intrinsics.checkNotNullParameter(activity, "it");
                return Intrinsics.areEqual(filter.lifecycleTracker.getResumedActivity(), activity);
            }
            case 2: {
                // Rejects a new config only when IRONSOURCE is on either side and the network
                // changes. Example: an initial IRONSOURCE with a different new network gives
                // false, IRONSOURCE on both sides gives true, and two different networks that are
                // both not IRONSOURCE give true.
                AdsConfig initialConfig = (AdsConfig) target;
                AdsConfig config = (AdsConfig) arg1;
                Intrinsics.checkNotNullParameter(initialConfig, "$initialConfig");
                Intrinsics.checkNotNullParameter(config, "it");
                AdNetwork network = initialConfig.getNetwork();
                AdNetwork ironSource = AdNetwork.IRONSOURCE;
                return (network == ironSource || config.getNetwork() == ironSource) && config.getNetwork() != initialConfig.getNetwork() ? false : true;
            }
            case 4: {
                // Same activity filter as kind 0, but compared against the activity currently held
                // in activityRef, which is read on every call.
                BaseAdTracker tracker = (BaseAdTracker) target;
                Pair pair = (Pair) arg1;
                Intrinsics.checkNotNullParameter(tracker, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$activity");
                return Intrinsics.areEqual((Activity) pair.getSecond(), tracker.activityRef.get());
            }
            case 5: {
                // Same check as kind 4, against the banner controller's own activityRef.
                AdWrapBannerController controller = (AdWrapBannerController) target;
                Pair pair = (Pair) arg1;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$activity");
                return Intrinsics.areEqual((Activity) pair.getSecond(), controller.activityRef.get());
            }
            case 6: {
                // Passes an event only when this adapter's name appears in the event's own adapter
                // list, so each adapter receives only events that list it.
                AnalyticsAdapter adapter = (AnalyticsAdapter) target;
                AnalyticsEvent event = (AnalyticsEvent) arg1;
                AnalyticsRegistry.Companion companion = AnalyticsRegistry.Companion;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(event, "it");
                String name = adapter.name;
                return CollectionsKt.contains(event.info.getAdapters(), name);
            }
            case 7: {
                // True once the count reaches the configured threshold; the config is read on
                // every call. Example with threshold 10: 9 gives false, while 10 and above give
                // true.
                SessionTracking tracking = (SessionTracking) target;
                Long count = (Long) arg1;
                Intrinsics.checkNotNullParameter(tracking, "this$0");
                Intrinsics.checkNotNullParameter(count, "count");
                return count.longValue() < tracking.configProvider.getConfig().getThreshold() ? false : true;
            }
            case 8: {
                // True only for state 101 while the stored initial-check flag is true; any other
                // state returns false without reading the preference.
                ConsentStateChecker checker = (ConsentStateChecker) target;
                Integer state = (Integer) arg1;
                Intrinsics.checkNotNullParameter(checker, "this$0");
                Intrinsics.checkNotNullParameter(state, "it");
                if (state.intValue() == 101) {
                    Object passed = ((StoredPreference) checker.settings.isInitialCheckPassed()).get();
                    Intrinsics.checkNotNullExpressionValue(passed, "settings.isInitialCheckPassed.get()");
                    if ((Boolean) passed) {
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                // Ignores the pair's contents and lets events pass only while the app is not in
                // the foreground.
                ActivityTracker activityTracker = (ActivityTracker) target;
                Pair pair = (Pair) arg1;
                Intrinsics.checkNotNullParameter(activityTracker, "$activityTracker");
                Intrinsics.checkNotNullParameter(pair, "it");
                return !activityTracker.isForeground();
            }
            default:
                // Kinds 3, 9, 10, 12 and above, and negatives all end here, with an AdFormat
                // target and a module argument.
                return RewardedAdModuleInterface.a((AdFormat) target, (AdPresenterModuleInterface) arg1);
        }
    }

    /**
     * Releases one waiter on the latch when the task completes, whether it succeeded or failed,
     * since the result is never read; always returns null.
     */
    @Override
    public Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) target;
        ExecutorService executor = CrashlyticsExecutors.DEFAULT;
        latch.countDown();
        return null;
    }

    /**
     * Hands the exception to a static helper together with the shared AtomicReference held as
     * target.
     */
    @Override
    public void accept(Object arg1) {
        SmaatoSdkInAppBidding.b((AtomicReference) target, (InAppBiddingException) arg1);
    }

    /**
     * Kind 21 feeds the argument to the state machine, 22 loads a banner for an AdRequest, and any
     * other kind parses the argument as a String response; a parse failure propagates as the
     * declared exception.
     */
    @Override
    public Object apply(Object arg1) throws RichMediaAdResponseParser.a_2 {
        switch (kind) {
            case 21:
                return StateMachine.b((StateMachine) target, arg1);
            case 22:
                return BannerViewLoader.y((BannerViewLoader.d_2) target, (AdRequest) arg1);
            default:
                return ((RichMediaAdResponseParser) target).parseResponse((String) arg1);
        }
    }

    /**
     * Runs the target Runnable synchronously on the caller's thread.
     */
    @Override
    public void invoke() {
        ((Runnable) target).run();
    }

    @Override
    public void onCloseClick() {
        switch (kind) {
            // Kind 16 dismisses the target; every other kind treats the target as an activity and
            // finishes it.
            case 16:
                ((bg) target).dismiss();
                return;
            default:
                ((MyTargetActivity) target).finish();
                return;
        }
    }

    /**
     * Forwards the layout-completed event to the target's static helper.
     */
    @Override
    public void onLayoutCompleted() {
        go_2.d((go_2) target);
    }

    /**
     * Passes the load outcome flag unchanged to the target's static helper.
     */
    @Override
    public void onLoad(boolean success) {
        an_2.d((an_2) target, success);
    }

    @Override
    public void onResult(cn_2 result, String error) {
        switch (kind) {
            // Kind 14 expects a bs result, while 19 and every other kind expect a cs result; the
            // error string is passed through unchanged.
            case 14:
                InstreamResearch.a((InstreamResearch) target, (bs) result, error);
                return;
            case 19:
                NativeAd.a((NativeAd) target, (cs) result, error);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) target, (cs) result, error);
                return;
        }
    }
}
