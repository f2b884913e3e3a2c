/*
 * Implements one RxJava Consumer that picks its behaviour from an integer kind fixed at
 * construction. Each branch casts the constructor's target and the emitted value to the types it
 * expects, then runs a small callback on them. The branches cover ad-session events, revenue
 * totals, periodic reports, IronSource consent, tracker timers, config delivery, consent sync and
 * a countdown. A kind paired with the wrong target fails with ClassCastException at its first
 * cast, and any kind outside 0 to 28 falls to the default branch, which expects a
 * CrashlyticsConfigUpdater. The consumer holds only its two final fields, so every change of state
 * lands on the target.
 */
package ads.session;

import android.app.Activity;

import com.lorrafen.ads.AdNetwork;
import com.lorrafen.ads.controller.rewarded.RewardedImpl;
import com.lorrafen.lanvitec.ui.BaseWebViewDialog;
import com.ironsource.mediationsdk.IronSource;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import ad.click.AdTracker;
import ad.click.AdTrackerManager;
import ad.click.BaseAdTracker;
import app.events6.AdConsentManager;
import analytics3.AdsAnalyticsModule;
import ads.config2.ConfigModule;
import ads.config.request.ConfigHttpException;
import ads.config.request.ConfigRequester;
import ads.config.tracking.ConfigLoadTracker;
import ads.registry.EasyAdsNetwork;
import ads.safety2.SafetyModule;
import ads.analytics.AnalyticsModule;
import analytics.adjust.AdjustSubject;
import analytics.batch.SessionTimer;
import analytics.events2.Event;
import analytics.events2.EventImpl;
import analytics.events2.EventWithInfo;
import analytics.properties.PropertiesConfig;
import analytics.properties.SegmentTracker;
import app.ads.render.AdWrapBannerController;
import app.analytics.config.AnalyticsConfig;
import app.callbacks.AdNetworkModule;
import app.config.EtsConfig;
import app.rx.SwitchableSubject;
import app.timer.PeriodicTimer;
import app.callbacks2.BannerController;
import consent4.ConsentInfo;
import consent.ConsentManager;
import consent.identity.IdentityStore;
import consent.log.ConsentLogger;
import consent.state.ConsentMigration;
import consent.state.ConsentSettings;
import consent.state.ConsentState;
import consent.state.IndexedLambda;
import app.consent.sync.SyncResponseDto;
import consent.vendorlist.VendorListData;
import consent.vendorlist.VendorListState;
import consent.webview.TickDifferenceMapper;
import consent.webview.WebViewStateBinder;
import crashlytics.CrashlyticsConfigUpdater;
import crashlytics.config.CrashlyticsConfig;
import crashlytics.log.CrashlyticsLogger;
import crashlytics.remote.CrashlyticsRemoteConfig;
import crashlytics.store.CrashlyticsStore;
import lanvitec.LanviTecPresenter;
import lanvitec.flag.FlagHolder;
import lanvitec.link.LinkTracker;
import lanvitec.log.LanviTecLogger;
import data.sync.SyncProcessor;
import brimevel.BrimeVelNetwork;
import events.AnalyticsController;
import events.EventAdapter;
import events.ServerConfigHandler;
import gdpr.Region;
import unity.IndexedAction;
import io.tasks.ConfigLoader;
import lifecycle.ActivityTracker;
import logging.AdLogger;
import optional.ResultOption;
import optional.ResultWrapper;
import predicates.SharedLambdas;
import report.ReportScheduler;
import revenue.RevenueTracker;
import rewarded2.LanviTecRewardedAd;
import app.screenshot.ScreenshotTracker;
import server.events.ServerEventsConfig;
import settings.MutableSetting;
import util.WebViewUtils;
import io.reactivex.internal.operators.observable.ObservableTakeWhile;

// Shared consumer whose behaviour is selected by kind; target is the owning object of each callback.
public final class IndexedConsumer implements Consumer {
  /**
   * Selects the branch run by accept: 0 to 28 pick a case, and any other value runs the
   * Crashlytics default.
   */
  public final int kind;
  /**
   * The object each branch casts and acts on; its required type depends on kind, e.g. kind 3 needs
   * a ReportScheduler and kind 19 a HashMap.
   */
  public final Object target;

  /**
   * Takes the target first and the kind second, the reverse of the field order.
   */
  public IndexedConsumer(Object object, int i) {
    this.kind = i;
    this.target = object;
  }

  /**
   * Kinds 0 and 8 compare their Integer null-safely and do nothing on null; most other branches
   * reject a null item through unboxing or Intrinsics checks that throw NullPointerException.
   */
  @Override
  public final void accept(Object obj) {
    // Stays null unless kind 22 maps vendor-list data into a state.
    VendorListState vendorListState = null;
    // Shared result slot; kind 10 uses it to tell no stored session (null) from a session that was
    // examined (Unit), and kind 22 also writes it.
    Object trackingResult = null;
    switch (this.kind) {
      case 0:
        // Event 104 finishes the current activity only when the tracker has one and AdActivities
        // recognises it as an ad activity; any other code or activity is left alone.
        AdSessionHolder adSessionHolder = (AdSessionHolder) this.target;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(adSessionHolder, "this$0");
        if (num != null && num.intValue() == 104) {
          Activity activity = ((ActivityTracker) adSessionHolder.value).getActivity();
          if (activity == null) {
            EasyAdsNetwork easyAdsNetwork = EasyAdsNetwork.INSTANCE;
          } else if (!AdActivities.isAdActivity(activity)) {
            EasyAdsNetwork easyAdsNetwork2 = EasyAdsNetwork.INSTANCE;
          } else {
            EasyAdsNetwork easyAdsNetwork3 = EasyAdsNetwork.INSTANCE;
            activity.finish();
          }
        }
        break;
      case 1:
        // Adds each impression's revenue to the stored running total, e.g. a total of 0.5 and an
        // impression of 0.02 stores 0.52.
        RevenueTracker revenueTracker = (RevenueTracker) this.target;
        Double revenue = (Double) obj;
        Intrinsics.checkNotNullParameter(revenueTracker, "this$0");
        Intrinsics.checkNotNullExpressionValue(revenue, "it");
        double impressionRevenue = revenue.doubleValue();
        revenueTracker.lock.lock();
        if (WebViewUtils.isLoggingEnabled(revenueTracker.context)) {
          AdsAnalyticsModule adsAnalyticsModule = AdsAnalyticsModule.instance;
          Intrinsics.stringPlus("[REVENUE] impression revenue ", Double.valueOf(impressionRevenue));
        }
        MutableSetting mutableSetting = (MutableSetting) revenueTracker.totalRevenue;
        // This read-modify-write sits between lock and unlock so concurrent emissions cannot
        // interleave and lose an addition.
        mutableSetting.set(((Number) mutableSetting.get()).doubleValue() + impressionRevenue);
        if (WebViewUtils.isLoggingEnabled(revenueTracker.context)) {
          AdsAnalyticsModule adsAnalyticsModule2 = AdsAnalyticsModule.instance;
          Intrinsics.stringPlus("[REVENUE] total revenue ", ((MutableSetting) revenueTracker.totalRevenue).get());
        }
        revenueTracker.lock.unlock();
        break;
      case 2:
        // Error path: disposes the screenshot subscription, if one exists, so it stops after the
        // failure.
        ScreenshotTracker screenshotTracker = (ScreenshotTracker) this.target;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(screenshotTracker, "this$0");
        Disposable subscription = screenshotTracker.subscription;
        if (subscription != null) {
          subscription.dispose();
        }
        AdsAnalyticsModule adsAnalyticsModule3 = AdsAnalyticsModule.instance;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        break;
      case 3:
        // The emitted Long is a tick count and reports fire on its multiples; e.g. 3600 divides by
        // 1800 and 3600 but not 7200, so the half-hour and hour reports run and the two-hour one
        // does not, while tick 0 fires all three.
        ReportScheduler reportScheduler = (ReportScheduler) this.target;
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(reportScheduler, "this$0");
        if (l.longValue() % 1800 == 0) {
          reportScheduler.reporter.reportHalfHour();
        }
        if (l.longValue() % 3600 == 0) {
          reportScheduler.reporter.reportHour();
        }
        if (l.longValue() % 7200 == 0) {
          reportScheduler.reporter.reportTwoHours();
        }
        break;
      case 4:
        // Hands IronSource the consent decision computed for that network; where CCPA applies,
        // do_not_sell is set to its inverse, so consent gives "false" and no consent gives "true".
        AdConsentManager adConsentManager = (AdConsentManager) this.target;
        ConsentInfo consentInfo = (ConsentInfo) obj;
        Intrinsics.checkNotNullParameter(adConsentManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(consentInfo, "consentAds");
        boolean networkConsented = adConsentManager.isNetworkConsented(consentInfo, AdNetwork.IRONSOURCE);
        IronSource.setConsent(networkConsented);
        if (consentInfo.isCcpaApplies()) {
          IronSource.setMetaData("do_not_sell", networkConsented ? "false" : "true");
        }
        break;
      case 5:
        ((PublishSubject) this.target).onNext((ResultOption) obj);
        break;
      case 6:
        // Error path for the banner mediator: only the throwable is supplied, and mask 3 selects
        // the Kotlin defaults for the first two parameters.
        BannerController bannerController = (BannerController) this.target;
        Throwable th2 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(bannerController, "this$0");
        BrimeVelNetwork brimeVelNetwork = BrimeVelNetwork.INSTANCE;
        Intrinsics.stringPlus(bannerController.getLogTag(), " Mediator finished with exception");
        Intrinsics.checkNotNullExpressionValue(th2, "error");
        BannerController.onMediatorResult$default(bannerController, null, null, th2, 3);
        break;
      case 7:
        // Each tick only invokes the timer's clock provider; the tick value itself is not read.
        PeriodicTimer periodicTimer = (PeriodicTimer) this.target;
        Long l2 = (Long) obj;
        Intrinsics.checkNotNullParameter(periodicTimer, "this$0");
        BrimeVelNetwork brimeVelNetwork2 = BrimeVelNetwork.INSTANCE;
        Intrinsics.stringPlus(periodicTimer.tag, " tick");
        periodicTimer.clockProvider.invoke();
        break;
      case 8:
        // Maps event codes to d arguments: 101 gives 3, 103 gives 6 and 102 gives 7; null or any
        // other code does nothing.
        RewardedImpl lanviTecRewardedAd = (LanviTecRewardedAd) this.target;
        Integer num2 = (Integer) obj;
        Intrinsics.checkNotNullParameter(lanviTecRewardedAd, "this$0");
        if (num2 != null && num2.intValue() == 101) {
          lanviTecRewardedAd.d(3);
          break;
        } else {
          if (num2 != null && num2.intValue() == 103) {
            lanviTecRewardedAd.d(6);
            break;
          } else if (num2 != null && num2.intValue() == 102) {
            lanviTecRewardedAd.d(7);
            break;
          }
        }
        break;
      case 9:
        // Runs with the Disposable of a new subscription and only reads the fragment's ad network,
        // leaving the fragment unchanged.
        AdNetworkModule adNetworkModule = (AdNetworkModule) this.target;
        Disposable disposable = (Disposable) obj;
        Intrinsics.checkNotNullParameter(adNetworkModule, "$fragment");
        EasyAdsNetwork easyAdsNetwork4 = EasyAdsNetwork.INSTANCE;
        Objects.toString(adNetworkModule.getAdNetwork());
        break;
      case 10:
        // The pair's second element is the activity being left. Trackers are stored with the hash
        // of one activity and are destroyed only when that hash matches, so leaving an unrelated
        // activity keeps the stored trackers running.
        final AdTrackerManager adTrackerManager = (AdTrackerManager) this.target;
        Pair activityPair = (Pair) obj;
        Intrinsics.checkNotNullParameter(adTrackerManager, "this$0");
        final Activity activity2 = (Activity) activityPair.getSecond();
        Pair session = adTrackerManager.trackersBySession;
        if (session == null) {
          trackingResult = null;
        } else {
          int sessionHash = ((Number) session.getFirst()).intValue();
          final Set<AdTracker> set = (Set) session.getSecond();
          if (sessionHash == activity2.hashCode()) {
            Iterator<AdTracker> iterator = set.iterator();
            while (iterator.hasNext()) {
              ((AdTracker) iterator.next()).destroy();
            }
            // Clearing the slot sends a later call for the same activity down the no-tracking
            // path.
            adTrackerManager.trackersBySession = null;
            final SafetyModule safetyModule = SafetyModule.INSTANCE;
            activity2.toString();
          } else {
            final SafetyModule safetyModule2 = SafetyModule.INSTANCE;
            activity2.toString();
          }
          trackingResult = Unit.INSTANCE;
        }
        // Null here means no session was stored at all; a hash mismatch still yields Unit and
        // skips this branch.
        if (trackingResult == null) {
          final SafetyModule safetyModule3 = SafetyModule.INSTANCE;
          Intrinsics.stringPlus("[AdTracker] no tracking in progress, skipped unwrap ", activity2);
        }
        break;
      case 11:
        // Event 102 resumes and 200 pauses: while the show timer has not completed it is started
        // or stopped, and once it has completed the same events start or stop click tracking
        // instead; any other code is ignored.
        BaseAdTracker baseAdTracker = (BaseAdTracker) this.target;
        Pair eventPair = (Pair) obj;
        Intrinsics.checkNotNullParameter(baseAdTracker, "this$0");
        int event = ((Number) eventPair.getFirst()).intValue();
        if (event != 102) {
          if (event == 200) {
            if (!baseAdTracker.timeoutTimer.isCompleted()) {
              SafetyModule safetyModule4 = SafetyModule.INSTANCE;
              Intrinsics.stringPlus(baseAdTracker.tag, " show timer paused");
              baseAdTracker.timeoutTimer.stop();
            } else {
              baseAdTracker.stopClickTracking();
            }
          }
        } else if (!baseAdTracker.timeoutTimer.isCompleted()) {
          SafetyModule safetyModule5 = SafetyModule.INSTANCE;
          Intrinsics.stringPlus(baseAdTracker.tag, " show timer resumed");
          baseAdTracker.timeoutTimer.start();
        } else {
          baseAdTracker.startClickTracking();
        }
        break;
      case 12:
        // Uses the same 102/200 scheme as kind 11 but only for the capture timer, and does nothing
        // once that timer has completed.
        AdWrapBannerController adWrapBannerController = (AdWrapBannerController) this.target;
        Pair eventPair2 = (Pair) obj;
        Intrinsics.checkNotNullParameter(adWrapBannerController, "this$0");
        int event2 = ((Number) eventPair2.getFirst()).intValue();
        if (!adWrapBannerController.captureTimer.isCompleted()) {
          if (event2 != 102) {
            if (event2 == 200) {
              SafetyModule safetyModule6 = SafetyModule.INSTANCE;
              adWrapBannerController.captureTimer.stop();
            }
          } else {
            SafetyModule safetyModule7 = SafetyModule.INSTANCE;
            adWrapBannerController.captureTimer.start();
          }
        }
        break;
      case 13:
        // Relays an upstream error to the currently attached observer; with none attached, the
        // error goes no further.
        SwitchableSubject switchableSubject = (SwitchableSubject) this.target;
        Throwable th3 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(switchableSubject, "this$0");
        Observer errorObserver = switchableSubject.observer;
        if (errorObserver != null) {
          errorObserver.onError(th3);
        }
        break;
      case 14:
        // Splits one server analytics config into two parts: the server events config goes to the
        // Adjust subject, and the properties config sets or removes the segment property.
        ServerConfigHandler serverConfigHandler = (ServerConfigHandler) this.target;
        AnalyticsConfig analyticsConfig = (AnalyticsConfig) obj;
        ServerConfigHandler.Companion companion4 = ServerConfigHandler.Companion;
        Intrinsics.checkNotNullParameter(serverConfigHandler, "this$0");
        AdjustSubject adjustSubject = serverConfigHandler.adjust;
        ServerEventsConfig config = analyticsConfig.serverEventsConfig;
        Objects.requireNonNull(adjustSubject);
        Intrinsics.checkNotNullParameter(config, "config");
        ((BehaviorSubject) adjustSubject.subject).onNext(config);
        SegmentTracker segmentTracker = serverConfigHandler.segmentTracker;
        PropertiesConfig newConfig = analyticsConfig.propertiesConfig;
        Objects.requireNonNull(segmentTracker);
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
        Intrinsics.stringPlus("Server properties received ", newConfig);
        // A null segment removes the property, so a segment from an earlier config does not
        // linger.
        String segment = newConfig.segment;
        if (segment != null) {
          segmentTracker.analytics.setProperty("segment", segment);
        } else {
          segmentTracker.analytics.removeProperty("segment");
        }
        break;
      case 15:
        // Passes each event unchanged into the adapter's subject.
        EventAdapter adapter = (EventAdapter) this.target;
        EventWithInfo it = (EventWithInfo) obj;
        ServerConfigHandler.Companion companion5 = ServerConfigHandler.Companion;
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        adapter.subject.onNext(it);
        break;
      case 16:
        // Hands the raw config string to the loader with the second argument set to true.
        ConfigLoader configLoader = (ConfigLoader) this.target;
        String configString = (String) obj;
        Intrinsics.checkNotNullParameter(configLoader, "this$0");
        AnalyticsModule analyticsModule2 = AnalyticsModule.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(configString, "configString");
        configLoader.loadConfig(configString, true);
        break;
      case 17:
        AdLogger logger = (AdLogger) this.target;
        EtsConfig config2 = (EtsConfig) obj;
        Intrinsics.checkNotNullParameter(logger, "$logger");
        Intrinsics.stringPlus("Config received: ", config2);
        break;
      case 18:
        SessionTimer sessionTimer = (SessionTimer) this.target;
        EtsConfig etsConfig = (EtsConfig) obj;
        Intrinsics.checkNotNullParameter(sessionTimer, "this$0");
        Objects.requireNonNull(sessionTimer.logger);
        break;
      case 19:
        // Records each emitted SKU with the value "subs"; a repeated SKU overwrites its entry, so
        // each SKU appears once in the map.
        HashMap map = (HashMap) this.target;
        String sku = (String) obj;
        map.put(sku, "subs");
        break;
      case 20:
        // Turns a failed config request into an issue label: UnknownHostException gives
        // "no_internet", SocketTimeoutException "timeout", ConfigHttpException its code as text
        // (e.g. 503 gives "503"), and anything else its message.
        ConfigRequester configRequester = (ConfigRequester) this.target;
        Throwable th4 = (Throwable) obj;
        Intrinsics.checkNotNullParameter(configRequester, "this$0");
        String message = th4 instanceof UnknownHostException ? "no_internet" : th4 instanceof SocketTimeoutException ? "timeout" : th4 instanceof ConfigHttpException ? String.valueOf(((ConfigHttpException) th4).code) : th4.getMessage();
        // An exception without a message would otherwise leave a null issue, which the check below
        // rejects.
        if (message == null) {
          message = "unknown";
        }
        ConfigLoadTracker configLoadTracker = configRequester.tracker;
        Objects.requireNonNull(configLoadTracker);
        Intrinsics.checkNotNullParameter(message, "issue");
        // Builds the ad_config_load_failed event from the tracker's common parameters plus the
        // issue, then sends it through the tracker's analytics controller.
        EventImpl.Builder builder = new EventImpl.Builder("ad_config_load_failed".toString(), null, 2);
        configLoadTracker.commonParams.appendTo(builder);
        builder.put("issue", message);
        EventImpl failedEvent = builder.build();
        AnalyticsController analyticsController = configLoadTracker.analytics;
        EventImpl.Companion.send((Event) failedEvent, analyticsController);
        ConfigModule configModule = ConfigModule.INSTANCE;
        Intrinsics.stringPlus("ConfigRequest: failed - ", message);
        break;
      case 21:
        // Only an UNKNOWN region is written, replaced by EU in the region store; a detected region
        // is just logged here.
        ConsentManager consentManager = (ConsentManager) this.target;
        Region region = (Region) obj;
        Intrinsics.checkNotNullParameter(consentManager, "this$0");
        ConsentLogger consentLogger = ConsentLogger.INSTANCE;
        Intrinsics.stringPlus("[ConsentManager] User region detected: ", region);
        if (region == Region.UNKNOWN) {
          Region fallbackRegion = Region.EU;
          Intrinsics.stringPlus("[ConsentManager] region detection fallback to ", fallbackRegion);
          consentManager.regionStore.setRegion(fallbackRegion);
        }
        break;
      case 22:
        // Applies the ACCEPTED state during migration. Vendor-list data and its mapped state are
        // passed only when the option is a ResultWrapper; otherwise both are null and only the
        // converted stored preferences carry over.
        ConsentMigration consentMigration = (ConsentMigration) this.target;
        ResultOption vendorListOption = (ResultOption) obj;
        Intrinsics.checkNotNullParameter(consentMigration, "this$0");
        Intrinsics.checkNotNullExpressionValue(vendorListOption, "vendorListOption");
        ConsentLogger consentLogger2 = ConsentLogger.INSTANCE;
        boolean hasVendorListData = vendorListOption instanceof ResultWrapper;
        Intrinsics.stringPlus("[ConsentMigrate] gdpr accepted detected with has vendorListData=", hasVendorListData);
        ConsentSettings consentSettings = consentMigration.settings;
        ConsentState acceptedState = ConsentState.ACCEPTED;
        VendorListData vendorListData = (VendorListData) (hasVendorListData ? ((ResultWrapper) vendorListOption).value : null);
        VendorListData vendorListData2 = (VendorListData) (hasVendorListData ? ((ResultWrapper) vendorListOption).value : null);
        if (vendorListData2 != null) {
          vendorListState = consentMigration.vendorListMapper.toState(vendorListData2);
          trackingResult = vendorListState;
        }
        consentSettings.applyState(acceptedState, vendorListData, vendorListState, consentMigration.stateConverter.convert(consentMigration.settings.getConsentPreferences().get()));
        break;
      case 23:
        // The retry timer is reset before the payload is checked, so a success response with null
        // data still resets retries and then throws IllegalArgumentException.
        SyncProcessor syncProcessor = (SyncProcessor) this.target;
        SyncResponseDto syncResponse = (SyncResponseDto) obj;
        Intrinsics.checkNotNullParameter(syncProcessor, "this$0");
        ConsentLogger consentLogger3 = ConsentLogger.INSTANCE;
        Intrinsics.stringPlus("[Sync] sync request success, response=", syncResponse);
        syncProcessor.retryTimer.reset();
        if (syncResponse.getData() == null) {
          throw new IllegalArgumentException("Required value was null.".toString());
        }
        ConsentSettings consentSettings2 = syncProcessor.getConsentSettings();
        String syncId = syncResponse.getData().getSyncId();
        // A missing sync id is stored as an empty string, whereas a missing account id fails
        // checkNotNull and throws.
        consentSettings2.setSyncId(syncId == null ? "" : syncId);
        IdentityStore identityStore = syncProcessor.getIdentityStore();
        String accountId = syncResponse.getData().getAccountId();
        Intrinsics.checkNotNull(accountId);
        identityStore.setAccountId(accountId);
        break;
      case 24:
        // Passes the link with the resumed activity to P; with no resumed activity the link is
        // logged and goes no further.
        LinkTracker linkTracker = (LinkTracker) this.target;
        String link = (String) obj;
        Intrinsics.checkNotNullParameter(linkTracker, "this$0");
        Intrinsics.checkNotNullExpressionValue(link, "link");
        LanviTecLogger lanviTecLogger = LanviTecLogger.INSTANCE;
        Intrinsics.stringPlus("Tracking link ", link);
        Activity resumedActivity = linkTracker.activityTracker.getResumedActivity();
        if (resumedActivity != null) {
          com.google.gson.internal.e_2.P(resumedActivity, link);
        }
        break;
      case 25:
        // Any emitted value clears the flag; the Integer itself is not inspected.
        FlagHolder flagHolder = (FlagHolder) this.target;
        Integer num3 = (Integer) obj;
        Intrinsics.checkNotNullParameter(flagHolder, "this$0");
        flagHolder.flag = false;
        break;
      case 26:
        // Any emitted value dismisses the presenter.
        LanviTecPresenter presenter = (LanviTecPresenter) this.target;
        Integer num4 = (Integer) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        LanviTecLogger lanviTecLogger2 = LanviTecLogger.INSTANCE;
        presenter.dismiss();
        break;
      case 27:
        // Delegates to the dialog's static c with the emitted value.
        BaseWebViewDialog.c((BaseWebViewDialog) this.target, (Integer) obj);
        break;
      case 28:
        // A positive duration starts a countdown; zero or a negative value cancels a running one.
        WebViewStateBinder stateBinder = (WebViewStateBinder) this.target;
        long duration = (Long) obj;
        Intrinsics.checkNotNullParameter(stateBinder, "this$0");
        if (duration > 0L) {
          LanviTecLogger lanviTecLogger3 = LanviTecLogger.INSTANCE;
          // Ticks once a second on the main thread, mapped to the time left.
          Observable ticks = Observable.interval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(new TickDifferenceMapper(duration));
          // Each mapped tick is passed to the binder through IndexedLambda kind 4 before the
          // take-while test.
          IndexedLambda tickConsumer = new IndexedLambda(stateBinder, 4);
          Consumer<Object> emptyConsumer = Functions.emptyConsumer();
          Action emptyAction = Functions.EMPTY_ACTION;
          Observable observedTicks = ticks.doOnNext(tickConsumer);
          SharedLambdas countdownRunning = SharedLambdas.COUNTDOWN_RUNNING;
          // takeWhile with COUNTDOWN_RUNNING ends the stream once that predicate fails, and
          // IndexedAction kind 8 then runs on completion; the Disposable is kept so a later
          // non-positive duration can cancel it.
          stateBinder.countdown = new ObservableTakeWhile<>(observedTicks, countdownRunning).doOnComplete(new IndexedAction(stateBinder, 8)).subscribe();
        } else {
          Disposable countdown = stateBinder.countdown;
          // Disposes only a countdown that exists and is still live; an absent or finished one is
          // left as is.
          if (countdown != null && !countdown.isDisposed()) {
            LanviTecLogger lanviTecLogger4 = LanviTecLogger.INSTANCE;
            countdown.dispose();
          }
        }
        break;
      default:
        // Copies the remote Crashlytics config into the store on each emission; the log text is
        // built only when the value differs from the stored one by equals.
        CrashlyticsConfigUpdater configUpdater = (CrashlyticsConfigUpdater) this.target;
        CrashlyticsRemoteConfig remoteConfig = (CrashlyticsRemoteConfig) obj;
        CrashlyticsConfigUpdater.Companion companion6 = CrashlyticsConfigUpdater.Companion;
        Intrinsics.checkNotNullParameter(configUpdater, "this$0");
        CrashlyticsStore store = configUpdater.store;
        CrashlyticsConfig value = remoteConfig.getCrashlyticsConfig();
        Objects.requireNonNull(store);
        Intrinsics.checkNotNullParameter(value, "value");
        if (!Intrinsics.areEqual(store.config, value)) {
          CrashlyticsLogger crashlyticsLogger = CrashlyticsLogger.INSTANCE;
          Intrinsics.stringPlus("[Crashlytics] analytics logs ", value.isLogsEnabled() ? "enabled" : "disabled");
        }
        // Assigned even when equal, so the store holds the most recently received instance.
        store.config = value;
        break;
    }
  }
}
