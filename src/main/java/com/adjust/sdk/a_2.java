/*
 * Adapts one target object to many listener, callback and functional interfaces. The constructor
 * stores the target and an integer kind. Each interface method casts the target to the type its
 * branch expects and forwards the call or the emitted value to it. Methods with several branches
 * (accept, invoke with an argument, test, apply, onResult) switch on the kind, while the others
 * use the target directly and ignore the kind. Kind numbers are reused across methods, so an
 * instance is only meaningful for the interface its kind was chosen for.
 */
package com.adjust.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewGroupKt;

import adconfig.AdsConfig;
import adconfig.AdsConfigRepository;
import adconfig.ConfigStatusFormatter;

import adlog.AdLogger;
import quanofen.AdNetworkMapper;
import ads.registry.EasyAdsNetwork;
import app.ads.state.AdStateSource;
import ad.click.AdTracker;
import ad.click.AdTrackerManager;
import ad.click.ClickRegionResolver;
import ads.session.AdFormat2;
import ads.session.BidStage;
import analytics.AnalyticsTracker;
import crashlytics.CrashlyticsAnalyticsBridge;
import analyticsevents.Listener;
import ads.applovin.AppLovinAdapterImpl;
import kotlin.collections.ArraysKt;
import app.auction.AuctionRunner;
import ads.banner.ViewBindingKt;
import ads.amazon2.DtbBidRequest;

import callbacks.BannerHandler;
import app.callbacks2.CallbackWrapper;
import callbacks.SessionHandler;
import callbacks.VisibilityHandler;

import kotlin.jvm.internal.Intrinsics;
import analytics.batch.SessionTimer;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lorrafen.ads.safety.adtracker.AdWrapFrameLayout;
import com.lorrafen.lanvitec.ui.BaseRewardedWebDialog;
import com.lorrafen.unity.AltUnityMessage;
import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.mopub.common.CloseableLayout;
import com.mopub.common.MoPub;
import com.mopub.common.UrlAction;
import com.mopub.mobileads.FullscreenAdController;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.cn_2;
import com.my.target.cp_2;
import com.my.target.cq_2;
import com.my.target.cs;
import com.my.target.i;
import com.my.target.instreamads.InstreamAudioAd;
import com.my.target.nativeads.NativeBannerAd;
import com.my.target.o;
import com.my.target.s_2;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.BeaconTrackerImpl;
import com.smaato.sdk.ad.SomaException;
import com.smaato.sdk.banner.ad.BannerAdLoaderPlugin;
import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.util.fi.CheckedRunnable;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.nativead.NativeAd;
import com.smaato.sdk.nativead.NativeAdError;
import com.smaato.sdk.nativead.k_2;
import com.smaato.sdk.nativead.n_2;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.player.ComponentClickHandler;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.tracking.VastEventTracker;
import com.verizon.ads.Bid;
import com.verizon.ads.BidRequestListener;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.inlineplacement.InlineBelraRex;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import ads.config2.ConfigModule;
import configs.Metrics;
import app.events5.ConnectionEnricher;
import consent4.ConsentInfo;
import db.SplashFlowState;
import app.deviceinfo.DeviceInfo;
import app.facebook.FacebookAnalyticsTracker;

import functions.Callback;
import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import ads.impression.AdImpressionInfo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.Session;
import ads.loadstate.AdLoadStateInfoImpl;
import app.ads.listeners.MoPubAdsManager;
import dalvavel.DalvaVelModule;
import rate.RateTransform;
import app.rate.config.RateConfigImpl;
import ratelog.Logger;
import requestlog.Module;
import requests.NdHolder;
import requests.RequestHolder;
import ads.safety2.SafetyModule;
import screen.Holder;
import analytics3.AdsAnalyticsModule;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import io.reactivex.subjects.PublishSubject;
import timer.PausableTimer;
import okhttp3.Call;
import vastui.PlayerViewActions;
import waterfall.tracking.WaterfallEvent;

/**
 * Shared callback implementation for many listener types; the kind passed to the
 * constructor selects which target the callback works on and what it does.
 */
public final class a_2 implements Consumer, Callback, AppLovinSdk.SdkInitializationListener, FacebookSdk.InitializeCallback,
        SplashFlowState.Listener, SingleOnSubscribe, SynchronizationGuard.CriticalSection, Listener, CloseableLayout.OnCloseListener,
        o.b_2, i.b_2, s_2.b_2,
        Provider, Function1, Predicate, Action0, CheckedRunnable, Action1, ComponentClickHandler.ClickCallback, BidRequestListener {
    /**
     * Kind selector read by the switching methods. The same number means different things in
     * different methods: in accept 15 picks a RateTransform target, while in apply 15 picks a
     * BeaconTrackerImpl, and in test 15 falls to the VastEventTracker branch.
     */
    public final int b;
    /**
     * Target object, cast in every branch to the type that branch needs; a target of the wrong
     * type for the kind throws ClassCastException at the cast.
     */
    public final Object c;

    /**
     * Neither argument is checked here, so a mismatched pair only fails when a method first casts
     * the target.
     */
    public a_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kinds 0 to 17 have their own branches; any other kind falls to the DeviceInfo branch at
        // the end.
        switch (b) {
            case 0:
                ActivityStateProviderImpl.d((ActivityStateProviderImpl) this.c, (Throwable) obj);
                return;
            case 1:
                Holder holder = (Holder) this.c;
                String name = (String) obj;
                // Only a name different from the current one updates the manager; re-emitting the
                // same name changes nothing. The new id is the activity's id plus one, so an
                // activity id of 4 gives the manager id 5.
                if (!Intrinsics.areEqual(holder.manager.getCurrent(), name)) {
                    int id = holder.activity.get().getId() + 1;
                    Objects.requireNonNull(AdsAnalyticsModule.instance);
                    holder.manager.setId(id);
                    holder.manager.setName(name);
                    return;
                }
                return;
            case 2:
                AdsConfigRepository adsConfigRepository = (AdsConfigRepository) c;
                AdsConfig config = (AdsConfig) obj;
                Intrinsics.checkNotNullParameter(adsConfigRepository, "this$0");
                // Every registered provider receives the same config, in the set's iteration
                // order.
                Iterator<ConfigStatusFormatter> it = adsConfigRepository.providers.iterator();
                while (it.hasNext()) {
                    ConfigStatusFormatter provider = (ConfigStatusFormatter) it.next();
                    Intrinsics.checkNotNullExpressionValue(config, "config");
                    provider.applyConfig(config);
                }
                return;
            case 3:
                PublishSubject this_apply = (PublishSubject) this.c;
                AdsConfig adsConfig = (AdsConfig) obj;
                this_apply.onNext(adsConfig);
                return;
            case 4:
                SessionHandler this$0 = (SessionHandler) c;
                Integer it2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the code 101 triggers a retry; null and every other code are ignored.
                if (it2 != null && it2.intValue() == 101) {
                    this$0.retry();
                    return;
                }
                return;
            case 5:
                BannerHandler this$02 = (BannerHandler) c;
                WaterfallEvent.WaterfallAttemptStartEvent it3 = (WaterfallEvent.WaterfallAttemptStartEvent) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Builds a banner load-state record at the mediator stage from the event's
                // response (mapped network and creative id) and the ad's id, and pushes it to the
                // relay.
                this$02.relay.onNext(new AdLoadStateInfoImpl(AdFormat2.BANNER, this$02.ad.getId().getId(), BidStage.MEDIATOR, AdNetworkMapper.toAdNetwork(it3.response), it3.response.getCreativeId()));
                return;
            case 6:
                VisibilityHandler this$03 = (VisibilityHandler) this.c;
                Boolean it4 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The emitted Boolean is not read, so true and false both cause a refresh.
                this$03.refresh();
                return;
            case 7:
                MoPubAdsManager this$04 = (MoPubAdsManager) c;
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(activity, "activity");
                Objects.requireNonNull(EasyAdsNetwork.INSTANCE);
                // Starts the MoPub SDK with the emitted activity and the manager's configuration;
                // completion is reported through a CallbackWrapper of kind 3 bound to the same
                // manager.
                MoPub.initializeSdk(activity, this$04.sdkConfiguration, new CallbackWrapper(this$04, 3));
                return;
            case 8:
                AuctionRunner this$05 = (AuctionRunner) c;
                Throwable it5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The error is stored on the runner before the timeout check, whatever its type.
                this$05.error = it5;
                if (it5 instanceof TimeoutException) {
                    DalvaVelModule dalvaVelModule = DalvaVelModule.INSTANCE;
                    Objects.toString(this$05.request);
                    Objects.requireNonNull(dalvaVelModule);
                } else {
                    DalvaVelModule dalvaVelModule2 = DalvaVelModule.INSTANCE;
                    Objects.toString(this$05.request);
                    Objects.requireNonNull(dalvaVelModule2);
                }
                return;
            case 9:
                AdTrackerManager adTrackerManager = (AdTrackerManager) c;
                Pair it6 = (Pair) obj;
                Intrinsics.checkNotNullParameter(adTrackerManager, "this$0");
                Activity activity2 = (Activity) it6.getSecond();
                // Null means no activity has been wrapped yet; once set, later emissions only take
                // the two logging branches below, since nothing here clears it.
                Pair oldTrackersPair = adTrackerManager.trackersBySession;
                if (oldTrackersPair == null) {
                    Iterable listeners = adTrackerManager.listeners;
                    ArrayList list = new ArrayList<>();
                    // Collects the current impression state of each source, skipping sources that
                    // report null; an empty result leaves the activity untouched.
                    for (AdStateSource source : (Iterable<AdStateSource>) listeners) {
                        AdImpressionInfo info = source.getCurrentState();
                        if (info == null) {
                            continue;
                        }
                        list.add(info);
                    }
                    if (list.isEmpty()) {
                        Objects.requireNonNull(SafetyModule.INSTANCE);
                    } else {
                        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                        Object failure;
                        try {
                            View findViewById = activity2.findViewById(android.R.id.content);
                            ViewGroup root = (ViewGroup) findViewById;
                            Intrinsics.checkNotNullExpressionValue(root, "this");
                            // The content root must already hold the activity's layout; an empty
                            // root throws, which the catch turns into a failure so any trackers
                            // are destroyed.
                            if (root.getChildCount() == 0) {
                                throw new IllegalStateException("Root child has no children");
                            }
                            Context context = root.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "this.context");
                            AdWrapFrameLayout adWrapFrameLayout = new AdWrapFrameLayout(context, null, 0, 6);
                            // The factory builds trackers for the activity, states, wrapper and
                            // config; the set drops duplicates, and an empty set returns before
                            // the view tree is changed.
                            linkedHashSet.addAll(adTrackerManager.factory.create(activity2, list, adWrapFrameLayout, adTrackerManager.config));
                            if (linkedHashSet.isEmpty()) {
                                Objects.requireNonNull(SafetyModule.INSTANCE);
                                return;
                            }
                            // Move every current child of the content root into the wrapper layout
                            Iterator<View> it7 = ViewGroupKt.iterator(root);
                            while (it7.hasNext()) {
                                View next = it7.next();
                                // Each child is removed from the root before it is added to the
                                // wrapper, because Android's addView throws for a view that still
                                // has a parent.
                                it7.remove();
                                adWrapFrameLayout.addView(next);
                            }
                            root.addView(adWrapFrameLayout);
                            // After the move the wrapper must be the root's only child; any other
                            // count throws and is handled as a failure.
                            if (root.getChildCount() != 1) {
                                throw new IllegalStateException("Root child count is not 1");
                            }
                            Integer hash = activity2.hashCode();
                            // Records the wrapped activity's hashCode with its trackers, which
                            // marks the session as wrapped and routes later emissions to the hash
                            // comparison.
                            adTrackerManager.trackersBySession = new Pair<>(hash, linkedHashSet);
                            SafetyModule safetyModule = SafetyModule.INSTANCE;
                            activity2.toString();
                            Objects.requireNonNull(safetyModule);
                            // On success the root becomes the result value; only a Result.Failure
                            // is inspected below.
                            failure = root;
                        } catch (Throwable th) {
                            failure = ResultKt.createFailure(th);
                        }
                        // A failure from any step above is unwrapped here; when present, every
                        // tracker already created is destroyed so none stays active for an
                        // activity that was not wrapped.
                        Throwable exceptionOf = failure instanceof Result.Failure ? ((Result.Failure) failure).exception : null;
                        if (exceptionOf != null) {
                            SafetyModule safetyModule2 = SafetyModule.INSTANCE;
                            Intrinsics.stringPlus("[AdTracker] Can't wrap ad activity ", exceptionOf);
                            Objects.requireNonNull(safetyModule2);
                            Iterator it8 = linkedHashSet.iterator();
                            while (it8.hasNext()) {
                                ((AdTracker) it8.next()).destroy();
                            }
                        }
                    }
                } else if (((Number) oldTrackersPair.getFirst()).intValue() == activity2.hashCode()) {
                    Objects.requireNonNull(SafetyModule.INSTANCE);
                } else {
                    Objects.requireNonNull(SafetyModule.INSTANCE);
                }
                return;
            case 10:
                ((ClickRegionResolver) c).updateRects((Pair) obj);
                return;
            case 11:
                SessionTimer this$06 = (SessionTimer) c;
                Integer it9 = (Integer) obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                AdLogger adLogger = this$06.logger;
                // The emitted count of deleted events is built into the cleanup message.
                Intrinsics.stringPlus("[CLEAN] Outdated events clean up finished, deleted: ", it9);
                adLogger.getClass();
                return;
            case 12:
                PausableTimer this$07 = (PausableTimer) c;
                Long it10 = (Long) obj;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // The tick value is not read; every emission calls onTick once.
                this$07.onTick.invoke();
                return;
            case 13:
                Type type = (Type) this.c;
                Metrics.Companion metricsCompanion = Metrics.COMPANION;
                Intrinsics.checkNotNullParameter(type, "$type");
                ConfigModule configModule = ConfigModule.INSTANCE;
                type.toString();
                Objects.toString(obj);
                Objects.requireNonNull(configModule);
                return;
            case 14:
                BaseRewardedWebDialog.onTick((BaseRewardedWebDialog) c, (Long) obj);
                return;
            case 15:
                RateTransform this$09 = (RateTransform) c;
                RateConfigImpl it12 = (RateConfigImpl) obj;
                RateTransform.Companion rateCompanion = RateTransform.COMPANION;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Intrinsics.checkNotNullExpressionValue(it12, "it");
                // Replaces the stored rate config with the latest emission.
                this$09.rateConfig = it12;
                Logger logger = Logger.INSTANCE;
                Intrinsics.stringPlus("Rate config updated ", it12);
                logger.getClass();
                return;
            case 16:
                Session session = (Session) c;
                String str = null;
                // The emitted value is unboxed, so a null Integer throws NullPointerException.
                // Codes 101 to 104 map to state names; any other code leaves str null and nothing
                // is sent.
                switch (((Integer) obj)) {
                    case 101:
                        str = "started";
                        break;
                    case 102:
                        str = "may_stop";
                        break;
                    case 103:
                        str = "merged";
                        break;
                    case 104:
                        str = "stopped";
                        break;
                }
                if (str != null) {
                    // Sends the session id and state name, for example code 103 with session id 7
                    // sends id 7 and state "merged".
                    new AltUnityMessage("Lifecycle_SessionStateChanged").put("id", Integer.valueOf(session.getId())).put("state", str).send();
                    return;
                }
                return;
            case 17:
                ConnectionEnricher this$010 = (ConnectionEnricher) c;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                Intrinsics.checkNotNullExpressionValue(str2, "it");
                // Keeps only the most recent source string.
                this$010.source = str2;
                return;
            default:
                DeviceInfo this$011 = (DeviceInfo) c;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                // Stores the emitted device id as is, including null, since only the target is
                // checked.
                this$011.deviceId = str3;
                return;
        }
    }

    @Override
    public final void onLog(String s, Bundle bundle) {
        ((CrashlyticsAnalyticsBridge) c).analyticsEventListener.onLog(s, bundle);
    }

    @Override
    public final void subscribe(SingleEmitter emitter2) {
        // The target is cast to NdHolder and used through its RequestHolder type.
        RequestHolder this$0 = (NdHolder) c;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(emitter2, "emitter");
        Module module = Module.INSTANCE;
        Intrinsics.stringPlus("Sending simple request ", this$0.url);
        Objects.requireNonNull(module);
        OkHttpClient client = this$0.client;
        String method = "GET";
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        builder.url(this$0.url);
        // Builds a body-less GET to the holder's url; the get() call sets the same method again.
        okhttp3.Request.Builder methodBuilder = builder.method(method, null);
        methodBuilder.get();
        Call newCall = client.newCall(methodBuilder.build());
        Object responseResult;
        try {
            // Runs the call synchronously on the subscribing thread, so the subscriber's scheduler
            // decides where the network wait happens.
            Response httpResponse = ((Call) newCall).execute();
            try {
                // If the success callback throws, the response is passed to close with that
                // throwable and the throwable is rethrown to the outer catch.
                emitter2.onSuccess(httpResponse);
            } catch (Throwable inner) {
                ViewBindingKt.close(httpResponse, inner);
                throw inner;
            }
            ViewBindingKt.close(httpResponse, null);
            responseResult = Unit.INSTANCE;
        } catch (Throwable t) {
            responseResult = ResultKt.createFailure(t);
        }
        // Any failure, from execute or from a rethrown onSuccess error, is reported through
        // onError; a normal run emits only success.
        Throwable throwable = responseResult instanceof Result.Failure ? ((Result.Failure) responseResult).exception : null;
        if (throwable != null) {
            emitter2.onError(throwable);
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 20 stores the value, 23 checks a URL launch result, and every other kind takes the
        // event branch.
        switch (b) {
            case 20:
                ((AtomicReference) c).set(obj);
                return;
            case 23:
                String str = (String) c;
                Boolean bool = (Boolean) obj;
                Map<SomaException.Type, NativeAdError> errorForException = com.smaato.sdk.nativead.g.j;
                // Unboxing throws on a null Boolean; false logs the url that could not be
                // launched, true does nothing.
                if (!bool.booleanValue()) {
                    Log.e("NativeAdPresenter", "Could not launch url: " + str);
                    return;
                }
                return;
            default:
                n_2 this$0 = (n_2) c;
                k_2 event = (k_2) obj;
                Objects.requireNonNull(this$0);
                // An event whose a() value is IMPRESSION dispatches the impression state to the
                // holder in field h; any other event passes its b() value to the tracker in field
                // f.
                if (k_2.a_2.IMPRESSION == event.a()) {
                    this$0.h.states().dispatch(NativeAd.a_2.IMPRESSION);
                    return;
                }
                this$0.f.track(event.b());
                return;
        }
    }

    @Override
    public final void onClose() {
        FullscreenAdController fullscreenAdController = (FullscreenAdController) this.c;
        EnumSet<UrlAction> enumSet = FullscreenAdController.x;
        // The controller is destroyed first, then finish is called on its a field.
        fullscreenAdController.destroy();
        fullscreenAdController.a.finish();
    }

    @Override
    public final void onInitialized() {
        AnalyticsTracker this$0 = (FacebookAnalyticsTracker) this.c;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Turns on automatic app-event logging and completes SDK setup before signalling anyone
        // waiting.
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.fullyInitialize();
        // Completes initCompletable last, so waiters resume only after the two SDK calls above
        // have returned.
        this$0.initCompletable.onComplete();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        AppLovinAdapterImpl this$0 = (AppLovinAdapterImpl) this.c;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The AppLovin configuration argument is not read; completion of initStatus is the only
        // signal sent.
        Objects.requireNonNull(EasyAdsNetwork.INSTANCE);
        this$0.initStatus.onComplete();
    }

    @Override
    public void onUrlResolved(final UrlLauncher urlLauncher) {
        VastVideoPlayerPresenter$c listener = (VastVideoPlayerPresenter$c) c;
        // Runs the URL-resolved action on the player view only if the weak reference still holds
        // one, then hands the launcher to the presenter.
        com.smaato.sdk.core.util.Objects.onNotNull(listener.this$0.vastVideoPlayerViewReference.get(), PlayerViewActions.ON_URL_RESOLVED);
        VastVideoPlayerPresenter.access$500(listener.this$0, urlLauncher);
    }

    @Override
    public void run() throws IOException {
        ((HttpURLConnection) c).getInputStream().close();
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0, 2, 5, 16, 17 and 22 have their own branches; every other kind, listed or not,
        // uses the VastEventTracker check.
        switch (this.b) {
            case 0:
                DtbBidRequest this$0 = (DtbBidRequest) this.c;
                ConsentInfo it = (ConsentInfo) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // Passes consent info whose CCPA string differs from the request's slotId and
                // filters out an equal one.
                return !Intrinsics.areEqual(it.getCcpaString(), this$0.slotId);
            case 1:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 18:
            case 19:
            case 20:
            case 21:
            case 23:
            default:
                return VastEventTracker.c((VastEventTracker) this.c, (Tracking) obj);
            case 2:
                ClickRegionResolver resolver = (ClickRegionResolver) this.c;
                MotionEvent event = (MotionEvent) obj;
                Objects.requireNonNull(resolver);
                Intrinsics.checkNotNullParameter(event, "event");
                SafetyModule safetyModule = SafetyModule.INSTANCE;
                event.getX();
                event.getY();
                Objects.requireNonNull(safetyModule);
                // Exclude regions are checked first, so a click inside both an exclude and an
                // include rect yields false.
                Rect findHitRect = resolver.findHitRect(resolver.excludeRects, event);
                if (findHitRect != null) {
                    Intrinsics.stringPlus("[AreaClick] click in exclude region detected: ", findHitRect);
                } else {
                    Rect findHitRect2 = resolver.findHitRect(resolver.includeRects, event);
                    if (findHitRect2 != null) {
                        Intrinsics.stringPlus("[AreaClick] click in include region detected: ", findHitRect2);
                        // True only when the click lands in an include rect and in no exclude
                        // rect; a click in neither yields false.
                        return true;
                    }
                }
                return false;
            case 5:
                int[] iArr = (int[]) c;
                Pair it3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(iArr, "$states");
                Intrinsics.checkNotNullParameter(it3, "pair");
                // True when the pair's first value is one of the allowed states, for example
                // states {1, 3} with pair (3, x) gives true and (2, x) gives false.
                return ArraysKt.contains(iArr, ((Number) it3.getFirst()).intValue());
            case 16:
                return BannerAdLoaderPlugin.a((BannerAdLoaderPlugin) c, (AdFormat) obj);
            case 17:
                return AppConfigChecker.b((AppConfigChecker) c, (String) obj);
            case 22:
                return InterstitialModuleInterface.d((AdFormat) c, (AdPresenterModuleInterface) obj);
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 15 goes to the beacon tracker, 21 stores the markup in the cache and returns put's
        // result, and every other kind uses the rich media branch.
        switch (b) {
            case 15:
                return BeaconTrackerImpl.b((BeaconTrackerImpl) c, (Request) obj);
            case 21:
                return ((UbCache) c).put((AdMarkup) obj);
            default:
                return com.smaato.sdk.richmedia.ad.c_2.a((com.smaato.sdk.richmedia.ad.c_2) c, (RichMediaAdObject) obj);
        }
    }

    @Override
    public final Object execute() {
        // Runs the store's cleanup inside the guarded section and returns its result to the guard.
        return ((EventStore) c).cleanUp();
    }

    @Override
    public final Object get() {
        // Each get call asks the SDK base again; nothing is cached here.
        return SmaatoSdkBase.g((SmaatoSdkBase) c);
    }

    @Override
    public final void invoke() {
        // Each invocation runs the cache's static a method once on the target.
        DnsBasedResourceCache.a((DnsBasedResourceCache) c);
    }

    @Override
    public final void onComplete(Bid bidModel, ErrorInfo error) {
        // Passes the target listener with the bid and error to InlineBelraRex.b, which receives
        // both values as given.
        InlineBelraRex.b((BidRequestListener) c, bidModel, error);
    }

    @Override
    public final void onResult(cn_2 data, String str) {
        // Each kind casts the data to the type its target expects, so a result of the wrong type
        // throws ClassCastException; kinds other than 10 to 12 go to NativeBannerAd.
        switch (b) {
            case 10:
                ((BaseInterstitialAd) c).handleResult((cq_2) data, str);
                return;
            case 11:
                InstreamAudioAd.a((InstreamAudioAd) c, (cp_2) data, str);
                return;
            case 12:
                com.my.target.nativeads.NativeAd.a((com.my.target.nativeads.NativeAd) c, (cs) data, str);
                return;
            default:
                NativeBannerAd.a((NativeBannerAd) c, (cs) data, str);
                return;
        }
    }
}
