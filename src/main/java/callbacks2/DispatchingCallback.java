/*
 * Implements many single-method callback interfaces from several SDKs and libraries in one class.
 * Each method casts the stored target, and usually its argument, to the types it needs and hands
 * off to that target. Only test, invoke, apply(Object) and subscribe branch on the selector. The
 * other methods ignore it and always expect one fixed target type. An instance therefore works
 * only for the interfaces whose casts match its target. A wrong target and selector pairing is not
 * caught at construction; it fails with ClassCastException when the callback runs.
 */
package callbacks2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import gdpr.AppliesProviderImpl;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment;
import com.facebook.biddingkit.facebook.bidder.FacebookBidder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mopub.common.CloseableLayout;
import com.mopub.common.UrlAction;
import com.mopub.mobileads.FullscreenAdController;
import com.my.target.cn_2;
import com.my.target.ct;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.w_2;
import com.smaato.sdk.ad.StateMachine;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.iahb.SmaatoSdkInAppBidding;
import com.smaato.sdk.interstitial.ad.InterstitialAdLoaderPlugin;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdRequest;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.ub.UbId;
import com.smaato.sdk.util.Consumer;

import app.consent.ConsentController;
import app.consent.ConsentStatus2;

import events.EventFilter;

import analytics.events2.EventWithInfo;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import identification.Identification;

import io.bidmachine.InitializationCallback;

import java.util.EnumSet;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Triple;

import matching.StringMatcher;

import metrics.Metrics;

import ads.session.AdNetworkRegistry;


import concurrency.TaskExecutors;

import server.ServerConfig;

import settings.AppConfig;

import analytics.events.ServerStatusImpl;

import tracking.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class which help to handle provided callbacks from different SDKs
 */
public final class DispatchingCallback implements BiFunction, InitializationCallback, SingleOnSubscribe, io.reactivex.functions.Predicate, Toolbar.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, CacheWriter.ProgressListener, DrmSessionManagerProvider, Continuation, CloseableLayout.OnCloseListener, w_2.b_2, Function1, ConnectionStatusWatcher.Callback, Action1, Consumer, Predicate {
    // Chooses which wrapped behaviour the shared callback methods run
    public final int selector;
    /**
     * The object every callback acts on; its runtime type must match the cast in whichever method
     * and selector branch is invoked.
     */
    public final Object target;

    /**
     * Stores both values without any check, so a mismatched target is only detected when a
     * callback later casts it.
     */
    public DispatchingCallback(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Passes the fragment target and the clicked item to the fragment class's static helper b
        // and returns its boolean unchanged.
        return PartnersFragment.b((PartnersFragment) this.target, menuItem);
    }

    @Override
    public final Object execute() {
        // Runs as a critical section under the synchronization guard; whatever the initializer's
        // static helper returns becomes the section's result.
        return WorkInitializer.a((WorkInitializer) this.target);
    }

    @Override
    public final void onInitialized() {
        // Only checks that the settings target is non-null and that the logging singleton exists;
        // nothing about initialization is recorded here.
        Intrinsics.checkParameterIsNotNull((ads.bidmachine.BidMachineSettingsImpl) this.target, "this$0");
        Objects.requireNonNull(logging.BidMachineLog.INSTANCE);
    }


    /**
     * Takes no state from the change itself; it only hands the monitor target to its static helper
     * c.
     */
    @Override
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor)this.target);
    }

    /**
     * Passes the task's result or exception on to the wrapped completion source.
     */
    @Override
    public Object then(Task task) {

        // The target must be a TaskCompletionSource; the trySet calls leave a source that has
        // already completed untouched instead of throwing.
        final TaskCompletionSource completionSource = (TaskCompletionSource) this.target;
        ExecutorService executorService = TaskExecutors.EXECUTOR;
        if (task.isSuccessful()) {
            completionSource.trySetResult(task.getResult());
        } else {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; if it is null, NullPointerException
            // is thrown here and the source is left incomplete.
            Objects.requireNonNull(exception);
            completionSource.trySetException(exception);
        }
        // Always returns null, so the continuation task built from this callback completes with a
        // null result.
        return null;
    }

    @Override
    public final void accept(Object obj) {
        // The incoming value must be a String; it is passed together with the atomic reference
        // target to a static helper.
        SmaatoSdkInAppBidding.c((AtomicReference) this.target, (String) obj);
    }



    @Override
    public final void onClose() {
        FullscreenAdController fullscreenAdController = (FullscreenAdController) this.target;
        EnumSet<UrlAction> enumSet = FullscreenAdController.x;
        // Destroys the controller first, then calls finish on its field a, in that order.
        fullscreenAdController.destroy();
        fullscreenAdController.a.finish();
    }


    @Override
    public final DrmSessionManager get(MediaItem mediaItem) {
        // Supplies a DRM session manager for each media item by passing the stored manager and the
        // item to the factory's static helper.
        return HlsMediaSource.Factory.a((DrmSessionManager) this.target, mediaItem);
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        // Forwards the three progress counters unchanged and in the same order to the downloader
        // target.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public final void onResult(cn_2 cn_2, String str) {
        // The result is cast to ct before it is forwarded with the string, so any other subtype of
        // cn_2 fails the cast.
        NativeAppwallAd.a((NativeAppwallAd) this.target, (ct) cn_2, str);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Identification identification = (Identification) this.target;
        Intrinsics.checkParameterIsNotNull(identification, "$identification");
        String instanceId = (String) obj;

        Intrinsics.checkParameterIsNotNull(instanceId, "instanceId");
        String adid = (String) obj2;

        Intrinsics.checkParameterIsNotNull(adid, "adid");
        // Builds a triple in the order instanceId, adid, then the identifier read from the target
        // at call time; a null in either input throws from the checks above.
        return new Triple<>(instanceId, adid, identification.getIdentifier());
    }

    @Override
    public final void invoke(Object obj) {
        // Selector 24 expects a Throwable and passes its message to error() on the target's a
        // field. Selector 25 passes the id's string form to the target consumer. Any other value
        // takes the default branch with a native ad input.
        switch (this.selector) {
            case 24:
                ((com.smaato.sdk.core.repository.a_2) this.target).a.error(LogDomain.CORE, ((Throwable) obj).getMessage());
                return;
            case 25:
                ((Consumer)this.target).accept(((UbId) obj).toString());
                return;
            default:
                com.smaato.sdk.nativead.g adLoader = (com.smaato.sdk.nativead.g)this.target;
                NativeAd nativeAd = (NativeAd) obj;
                // The scheduling call, made with the response's d() value, is attached through
                // addTo before LOAD is dispatched to the ad's states.
                adLoader.c.schedule(nativeAd.response().d(), new androidx.core.widget.a_2(nativeAd, 14)).addTo(adLoader.a);
                nativeAd.states().dispatch(NativeAd.a_2.LOAD);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.selector;
        // Selectors 3, 4, 10, 11, 12 and any value not listed fall to the default branch, which
        // needs an InterstitialAdLoaderPlugin target and an AdFormat input.
        switch (i) {
            case 0:
                AvailabilityCheck check = (AvailabilityCheck) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkParameterIsNotNull(check, "this$0");
                Intrinsics.checkParameterIsNotNull(bool, "it");
                // Passes only when the emitted flag is true and the check's condition is met; e.g.
                // true with an unmet condition gives false.
                if (bool.booleanValue() && check.condition.isMet()) {
                    return true;
                }
                return false;
            case 1:
                Activity activity = (Activity) this.target;
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkParameterIsNotNull(activity, "$this_startObserveLifecycle");
                Intrinsics.checkParameterIsNotNull(pair, "$dstr$_u24__u24$activity");
                // Keeps pairs whose second element equals the target activity; the first element
                // is ignored.
                return Intrinsics.areEqual((Activity) pair.getSecond(), activity);
            case 2:
                AppConfig initialConfig = (AppConfig) this.target;
                AppConfig config = (AppConfig) obj;
                Intrinsics.checkParameterIsNotNull(initialConfig, "$initialConfig");
                Intrinsics.checkParameterIsNotNull(config, "it");
                // Passes only configs equal to the initial config held as target.
                return Intrinsics.areEqual(config, initialConfig);
            case 5:
                EventFilter eventFilter = (EventFilter) this.target;
                EventWithInfo info = (EventWithInfo) obj;
                Intrinsics.checkParameterIsNotNull(eventFilter, "this$0");
                Intrinsics.checkParameterIsNotNull(info, "it");
                return eventFilter.isAllowed(info);
            case 6:
                ServerStatusImpl serverStatusImpl = (ServerStatusImpl) this.target;
                ServerConfig serverConfig = (ServerConfig) obj;
                Intrinsics.checkParameterIsNotNull(serverStatusImpl, "this$0");
                Intrinsics.checkParameterIsNotNull(serverConfig, "config");
                // Returns false only when a delegate exists and the enabled flag is unchanged;
                // while the delegate is null, every config passes.
                if (serverStatusImpl.delegate != null && serverStatusImpl.serverConfig.isEnabled() == serverConfig.isEnabled()) {
                    return false;
                }
                return true;
            case 7:
                return ((StringMatcher) this.target).matches((String) obj);
            case 8:
                Metrics metrics = (Metrics) this.target;
                Boolean bool2 = (Boolean) obj;
                Metrics.Companion companion = Metrics.Companion;
                Intrinsics.checkParameterIsNotNull(metrics, "this$0");
                Intrinsics.checkParameterIsNotNull(bool2, "it");
                // The emitted boolean is only null-checked; the result depends solely on the
                // metrics settings state.
                return metrics.settings.state.isActive();
            case 9:
                ConsentController consentController = (ConsentController) this.target;
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                Intrinsics.checkParameterIsNotNull(consentController, "this$0");
                Intrinsics.checkParameterIsNotNull(unit2, "it");
                // True only when the status is ACCEPTED and the details are null; ACCEPTED with
                // details, or any other status, gives false.
                if (consentController.state.getState() != ConsentStatus2.ACCEPTED || consentController.state.getDetails() != null) {
                    return false;
                }
                return true;
            case 13:
                Class cls = (Class) this.target;
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkParameterIsNotNull(cls, "$clazz");
                Intrinsics.checkParameterIsNotNull(pair2, "$dstr$_u24__u24$second");
                // Passes pairs whose second element, cast to Fragment, is an instance of the
                // target class.
                return cls.isInstance((Fragment) pair2.getSecond());
            case 14:
                FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                kotlin.Pair pair3 = (kotlin.Pair) obj;
                Intrinsics.checkParameterIsNotNull(fragmentActivity, "$activity");
                Intrinsics.checkParameterIsNotNull(pair3, "pair");
                // Compares by reference against the target activity, unlike case 1, which uses
                // areEqual.
                if (pair3.getSecond() == fragmentActivity) {
                    return true;
                }
                return false;
            case 15:
                ActivityTracker activityTracker = (ActivityTracker) this.target;
                Intent intent = (Intent) obj;
                Intrinsics.checkParameterIsNotNull(activityTracker, "$activityTracker");
                Intrinsics.checkParameterIsNotNull(intent, "it");
                // Passes intents only while at least one activity is tracked; a count of 0 blocks
                // them.
                if (activityTracker.getActivityCount() > 0) {
                    return true;
                }
                return false;
            default:
                return InterstitialAdLoaderPlugin.a((InterstitialAdLoaderPlugin) this.target, (AdFormat) obj);

        }
    }

    @Override
    public Object apply(Object obj) {
        // Selector 22 maps an event through the state machine target; any other selector treats
        // the input as a request to rewrite.
        switch (this.selector) {
            case 22:
                return ((StateMachine) this.target).mapEventToState(obj);
            default:
                NativeAdRequest nativeAdRequest = (NativeAdRequest) this.target;
                Request request = (Request) obj;
                // Appends the ad space id and a privacyIcon flag, written as the literal "true" or
                // "false", to the URI; buildUpon carries over the rest of the request.
                return request.buildUpon().uri(request.uri().buildUpon().appendQueryParameter("adspace", nativeAdRequest.adSpaceId()).appendQueryParameter("privacyIcon", nativeAdRequest.shouldFetchPrivacy() ? "true" : "false").build()).build();
        }
    }


    @Override
    public final void subscribe(SingleEmitter emitter) {
        // Selector 4 fetches a bid; any other selector queries the applies endpoint.
        switch (this.selector) {
            case 4:
                eldevik.FacebookBidderBase base = (eldevik.FacebookBidderBase) this.target;
                Intrinsics.checkParameterIsNotNull(base, "this$0");
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // The builder takes the app id, placement, bid format and bid token in that order;
                // test mode comes from the registry's per-network switch.
                FacebookBidder.Builder builder = new FacebookBidder.Builder(base.adapter.settings.getAppId(), base.adapter.getAdUnit().getPlacement(), base.bidFormat, base.adapter.settings.getBidToken());
                Objects.requireNonNull(base.adapter);
                AdNetworkRegistry registry = AdNetworkRegistry.INSTANCE;
                // The emitter is handed to the response handler, and this branch itself never
                // calls the emitter.
                builder.setTestMode(AdNetworkRegistry.isTestModeEnabled(AdNetwork.FACEBOOK)).buildWithNotifier().retrieveBidWithNotificationCompleted(new eldevik.BidResponseHandler(emitter));
                return;
            default:
                AppliesProviderImpl appliesProviderImpl = (AppliesProviderImpl) this.target;
                Intrinsics.checkParameterIsNotNull(appliesProviderImpl, "this$0");
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                // With no network, the single fails at once with an exception and no request is
                // made.
                if (!appliesProviderImpl.connectionManager.isNetworkAvailable()) {
                    Throwable e = new Exception("Network not available");
                    emitter.onError(e);
                } else {
                    Object result;
                    try {
                        OkHttpClient service = appliesProviderImpl.connectionManager.getClient();
                        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                        Context context = appliesProviderImpl.context;
                        Intrinsics.checkParameterIsNotNull(context, "context");
                        String host;
                        // The host is chosen on every call from the context's test-environment
                        // check, and the fixed path is appended to it.
                        if (utils.WebViewUtils.isTestEnvironment(context)) {
                            host = "https://consent-test.service.example";
                        } else {
                            host = "https://consent.service.example";
                        }
                        String url = Intrinsics.stringPlus(host, "/api/v1/applies");
                        Intrinsics.checkParameterIsNotNull(url, "$this$toHttpUrl");
                        requestBuilder.url(HttpUrl.get(url));
                        requestBuilder.get();
                        // Executes the call synchronously on the subscribing thread and emits the
                        // response as the success value without checking its HTTP status.
                        result = service.newCall(requestBuilder.build()).execute();
                        emitter.onSuccess(result);
                    } catch (Throwable th) {
                        // Any throwable from building or executing the call is wrapped as a Kotlin
                        // failure result instead of propagating out of subscribe.
                        result = ResultKt.createFailure(th);
                    }
                    // Reports a failed request to the emitter
                    Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (error != null) {
                        emitter.onError(error);
                    }
                }
                return;
        }
    }
}
