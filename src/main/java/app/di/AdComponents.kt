/*
 * Builds the whole ad stack once, inside the constructor, from app-wide services and the initial
 * ads config. It exposes six finished objects: the analytics controller, the rewarded policy, the
 * three format controllers and the safety controller. Network and mediator SDK instances are
 * created first, and the banner, interstitial and rewarded pipelines share them. Each pipeline
 * wires a pre-bid manager, a mediator manager and a DalvaVel manager into one controller.
 * Impression counts and ad events flow through switchable subjects that are created early and
 * handed to their consumers, then pointed at the controllers once those exist. Later config
 * emissions go to a listener that holds every network and this object.
 */
package app.di

import abtestanalytics.AbTestAnalyticsTracker
import abtestanalytics.AbTestLogger
import adcommon.AdFormat
import adcommon.SessionActivityObserver
import ads.session.SessionTimeRange
import adevents.AdEventsLogger
import adevents.AdEventsTracker
import adlogging.AdLoggerAnalytics
import ads.impression.AdEventSource
import adsanalytics.AdsAnalyticsController
import adconfig.AdsConfig
import adconfig.AdsConfigProvider
import analyticscomponents.AnalyticsComponents
import banner.BannerController
import banneranalytics.BannerAnalytics
import bannerdi.BannerControllerDi
import bannerdi.BannerPlacement
import bannerdi.BannerProviderDi
import bannerimpl.BannerControllerImpl
import bannerimpl.ConfigFilter
import bannerimpl.IronSourceBannerController
import bannerlogger.BannerLogger
import bannermediator.BannerMediatorManager
import bannermediator.BannerMediatorProviders
import bannermodule.BannerModule
import banneronlynetwork.BannerOnlyNetwork
import banneronlynetworkpostbid.BannerOnlyNetworkDalvaVelProvider
import banneronlynetworkprebid.BannerOnlyNetworkPreBidAdapter
import biddingnetwork.BiddingNetwork
import biddingnetworkbanner.BiddingNetworkBannerAdapter
import biddingnetworkinterstitial.BiddingNetworkAltInterstitialAdapter
import biddingnetworkinterstitial.BiddingNetworkInterstitialAdapter
import biddingnetworkrewarded.BiddingNetworkRewardedAdapter
import com.lorrafen.ads.AdNetwork
import com.lorrafen.ads.analytics.AdsAnalyticsControllerImpl
import com.lorrafen.ads.safety.SafetyControllerImpl
import configanalytics.ConfigAnalyticsTracker
import configanalytics.ConfigLogger
import configanalytics.ConfigMapper
import controllercommon.ControllerState
import controllercommon.RetryTimer
import app.ads.state.AdStateHolder
import fullscreennetwork.FullscreenNetwork
import fullscreennetworkinterstitial.FullscreenNetworkInterstitialProvider
import fullscreennetworkrewarded.FullscreenNetworkRewardedProvider
import hybridbannerpostbid.HybridNetworkBannerDalvaVelProvider
import hybridbannerprebid.HybridNetworkBannerPreBidAdapter
import hybridinterstitialpostbid.HybridNetworkInterstitialDalvaVelProvider
import hybridinterstitialprebid.HybridNetworkInterstitialPreBidAdapter
import hybridnetwork.HybridNetwork
import hybridrewardedpostbid.HybridNetworkRewardedDalvaVelProvider
import hybridrewardedprebid.HybridNetworkRewardedPreBidAdapter
import info.MediatorInfoProvider
import interstitial.InterstitialCallbacks
import interstitial.InterstitialController
import interstitial.InterstitialControllerImpl
import interstitialanalytics.InterstitialAnalytics
import interstitialdi.InterstitialControllerDi
import adservices.InterstitialPlacement
import interstitialdi.InterstitialProviderDi
import interstitiallogger.InterstitialLogger
import interstitialmediator.InterstitialMediatorManager
import interstitialmediator.InterstitialMediatorProviders
import app.interstitial2.InterstitialModule
import interstitialpostbid.InterstitialDalvaVelManager
import keyvalue.KeyValueStorage
import mediatorsdk.MediatorSdk
import mediatorsdk.RewardedMediatorSdk
import dalvavel.BannerDalvaVelManager
import dalvavel.DalvaVelProviders
import postbidnetwork.DalvaVelNetwork
import postbidnetworkbanner.DalvaVelNetworkBannerProvider
import postbidnetworkinterstitial.DalvaVelNetworkInterstitialProvider
import postbidnetworkrewarded.DalvaVelNetworkRewardedProvider
import prebidadapters.BannerPreBidAdapters
import prebidadapters.InterstitialPreBidAdapters
import prebidadapters.RewardedPreBidAdapters
import prebidnetwork.PreBidNetwork
import prebidnetworkbanner.PreBidNetworkBannerAdapter
import prebidnetworkinterstitial.PreBidNetworkInterstitialAdapter
import prebidnetworkrewarded.PreBidNetworkRewardedAdapter
import ads.flow2.ConfigurableAdManagerApi
import rewarded.RewardedCallbacks
import rewarded.RewardedControllerImpl
import rewardedanalytics.RewardedAnalytics
import rewardeddi.RewardedControllerDi
import ads.rewarded3.RewardedPlacement
import rewardeddi.RewardedProviderDi
import rewardedlimits.RewardedLimits
import rewardedlimitstore.RewardedLimitStore
import rewardedlogger.RewardedLogger
import rewardedmediator.RewardedMediatorManager
import rewardedmediator.RewardedMediatorProviders
import rewardedmodule.RewardedModule
import rewardedpolicy.RewardedPolicy
import rewardedpolicy.RewardedPolicyImpl
import rewardedpolicychecks.PolicyCheckProvider
import rewardedpostbid.RewardedDalvaVelManager
import rewardedpostbid.RewardedDalvaVelProviders
import app.rx.LazyCompletable
import app.rx.SwitchableSubject
import safetyapi.SafetyController
import safetydi.SafetyDi
import safetytracking.SafetyLogger
import safetytracking.SafetyTracker
import sdkinit.SdkInitializer
import sdklist.SdkListProvider
import sdkpostbidnetwork.SdkDalvaVelNetwork
import sdkpostbidnetworkbanner.SdkDalvaVelNetworkBannerProvider
import sdkpostbidnetworkinterstitial.SdkDalvaVelNetworkInterstitialProvider
import secondmediatorsdk.SecondMediatorSdk
import sessionanalytics.SessionAnalyticsTracker
import showgate.AdShowGate
import thirdmediatorsdk.ThirdMediatorSdk
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * All wiring happens in init and the constructor parameters are not stored. The proxy map is both
 * written, with each format controller set as the provider for its key, and read, with its holders
 * feeding the safety tracker.
 */
class AdComponents(
    dependencies: AppDependencies,
    adsConfigProvider: AdsConfigProvider,
    adEventSource: AdEventSource,
    initialConfig: AdsConfig,
    adControllerInfoProviderProxy: Map<AdFormat, AdStateHolder>
) {

    /**
     * Always an AdsAnalyticsControllerImpl, which init casts back to so it can reach the info
     * providers.
     */
    val analyticsController: AdsAnalyticsController
    /**
     * One shared instance: callers of this property and the rewarded controller consult the same
     * policy, and so the same limit store.
     */
    val rewardedPolicy: RewardedPolicy
    /**
     * Declared val and set once from the initial config; which implementation it holds is decided
     * by the banner mediator network.
     */
    val bannerController: BannerController
    /**
     * Always an InterstitialControllerImpl; the end of init casts to it for impression counts and
     * events.
     */
    val interstitialController: InterstitialController
    /**
     * Typed as ConfigurableAdManagerApi but always a RewardedControllerImpl, which the casts at
     * the end of init rely on.
     */
    val rewardedController: ConfigurableAdManagerApi
    /**
     * Built after every format controller has been registered in the proxy map, because its
     * tracker reads those holders.
     */
    val safetyController: SafetyController

    init {
        // Ad Networks
        val sdkList = SdkListProvider(dependencies.application).sdkList
        // DalvaVelNetwork and FullscreenNetwork are each created once and shared by several format
        // pipelines and the config listener.
        val dalvaVelNetwork = DalvaVelNetwork(dependencies.application, initialConfig.dalvaVelNetworkConfig)
        val fullscreenNetwork = FullscreenNetwork(dependencies.application, initialConfig.fullscreenNetworkConfig)
        // These four completables start without a source so that SdkInitializer can take them now.
        // Each gets its source through subscribeSource only after its SDK or network is built.
        val mediatorSdkPrepared = LazyCompletable()
        val secondMediatorSdkPrepared = LazyCompletable()
        val thirdMediatorSdkPrepared = LazyCompletable()
        val sdkDalvaVelNetworkPrepared = LazyCompletable()
        // No reference to the initializer is kept. It is handed the four completables while they
        // are still empty. Sources are attached further down: the mediator SDKs right after the
        // session block, and the SDK DalvaVel network after the analytics section.
        SdkInitializer(
            dependencies.application,
            dependencies.scheduler,
            sdkList,
            sdkDalvaVelNetworkPrepared,
            mediatorSdkPrepared,
            secondMediatorSdkPrepared,
            thirdMediatorSdkPrepared
        )

        // Session
        val interstitialImpressions = SwitchableSubject<Int>()
        // The impression subjects are created empty because SessionTimeRange needs them now. Their
        // counts come from controllers that are built later, and their sources are set at the end
        // of init.
        val rewardedImpressions = SwitchableSubject<Int>()
        // Only the interstitial controller receives this session range in the wiring below.
        val sessionTimeRange = SessionTimeRange(interstitialImpressions, rewardedImpressions, dependencies.calendar)

        val mediatorSdk = MediatorSdk(
            dependencies.application,
            initialConfig.mediatorSdkConfig,
            dependencies.analytics,
            dependencies.activityTracker,
            sdkList
        )
        // Rewarded wraps the same MediatorSdk instance rather than creating a second one. Only the
        // rewarded mediator uses this wrapper; banner and interstitial use mediatorSdk directly.
        val rewardedMediatorSdk = RewardedMediatorSdk(mediatorSdk, dependencies.activityTracker)
        // Attaching the SDK's prepare source completes the completable the initializer was given;
        // the second and third mediator SDKs follow the same pattern.
        mediatorSdkPrepared.subscribeSource(mediatorSdk.prepareSource)
        val secondMediatorSdk = SecondMediatorSdk(initialConfig.secondMediatorSdkConfig, dependencies.activityTracker)
        secondMediatorSdkPrepared.subscribeSource(secondMediatorSdk.prepareSource)
        val thirdMediatorSdk = ThirdMediatorSdk(initialConfig.thirdMediatorSdkConfig, dependencies.activityTracker)
        thirdMediatorSdkPrepared.subscribeSource(thirdMediatorSdk.prepareSource)

        // Analytics
        val adEventsSubject = SwitchableSubject<Any>()
        // The same analytics config goes to SessionAnalyticsTracker and to AnalyticsComponents.
        val analyticsConfig = initialConfig.analyticsConfig
        val configLogger = ConfigLogger(dependencies.analytics)
        // The config tracker takes the mediator SDK itself, so it has to be built after that SDK.
        val configAnalyticsTracker = ConfigAnalyticsTracker(
            mediatorSdk,
            dependencies.sessionTracker,
            dependencies.configApi,
            configLogger
        )
        val abTestLogger = AbTestLogger(dependencies.analytics)
        val abTestAnalyticsTracker = AbTestAnalyticsTracker(
            dependencies.abTestApi,
            dependencies.sessionTracker,
            abTestLogger,
            dependencies.settings
        )
        val adEventsLogger = AdEventsLogger(dependencies.analytics)
        // The ad events subject is handed over while still empty. The three controllers' event
        // streams are added to it only at the end of init.
        val adEventsTracker = AdEventsTracker(
            dependencies.settings,
            dependencies.sessionTracker,
            adEventsSubject,
            dependencies.application,
            dependencies.calendar,
            adEventsLogger
        )
        val sessionAnalyticsTracker = SessionAnalyticsTracker(
            dependencies.sessionTracker,
            analyticsConfig,
            dependencies.calendar,
            dependencies.settings,
            dependencies.analytics
        )
        // Common and orientation info come from the external event source and are bundled with the
        // four trackers. The same event source is also passed directly to the analytics
        // controller.
        val commonInfoProvider = adEventSource.commonInfoProvider
        val orientationInfoProvider = adEventSource.orientationInfoProvider
        val analyticsComponents = AnalyticsComponents(
            configAnalyticsTracker,
            abTestAnalyticsTracker,
            adEventsTracker,
            sessionAnalyticsTracker,
            commonInfoProvider,
            orientationInfoProvider,
            analyticsConfig
        )
        // This is the only assignment of analyticsController, which is why the later casts to
        // AdsAnalyticsControllerImpl succeed.
        analyticsController = AdsAnalyticsControllerImpl(analyticsComponents, adEventSource)

        // Each of these networks is created once. It is passed to the adapters and providers of
        // several formats and to the config listener, so a config update to one network reaches
        // every format that uses it.
        val biddingNetwork = BiddingNetwork(
            initialConfig.biddingNetworkConfig,
            dependencies.application,
            dependencies.scheduler
        )
        val hybridNetwork = HybridNetwork(initialConfig.hybridNetworkConfig, dependencies.application)
        val preBidNetwork = PreBidNetwork(initialConfig.preBidNetworkConfig, dependencies.application)
        val bannerOnlyNetwork = BannerOnlyNetwork(initialConfig.bannerOnlyNetworkConfig, dependencies.application)
        val sdkDalvaVelNetwork = SdkDalvaVelNetwork(initialConfig.sdkDalvaVelNetworkConfig, dependencies.application)
        // The SDK DalvaVel network's prepare source is attached only here, so the initializer's
        // fourth completable has no source until this point.
        sdkDalvaVelNetworkPrepared.subscribeSource(sdkDalvaVelNetwork.prepareSource)

        // Rewarded limits are kept in the KeyValueStorage singleton, tied to the calendar and
        // session tracker.
        val rewardedLimitStore = RewardedLimitStore(
            KeyValueStorage.getInstance(),
            dependencies.calendar,
            dependencies.sessionTracker
        )
        // The policy chain wraps the store, the limits and the check provider in that order. It is
        // assigned before the rewarded pipeline so the same instance can go into
        // RewardedControllerDi.
        rewardedPolicy = RewardedPolicyImpl(PolicyCheckProvider(RewardedLimits(rewardedLimitStore)))

        // Banners
        val bannerCommonInfo = (analyticsController as AdsAnalyticsControllerImpl).commonInfoProvider
        // The banner, interstitial and rewarded pipelines repeat one shape. Each has per-format
        // analytics and mediator info built from the format's selviRen, a pre-bid manager from its
        // placement factory, a mediator manager, a DalvaVel manager, a retry timer, a logger and a
        // ControllerState. All of these are bundled into one DI object for the controller.
        val bannerConfig = initialConfig.bannerConfig
        // The same mediator info instance is given to the banner analytics and to the banner
        // mediator manager.
        val bannerMediatorInfo = MediatorInfoProvider(bannerConfig.selviRen)
        val bannerAnalytics = BannerAnalytics(
            dependencies.settings,
            dependencies.calendar,
            dependencies.analytics,
            bannerCommonInfo,
            bannerMediatorInfo
        )
        // Unlike the interstitial and rewarded provider DIs, the banner one is built from
        // analytics alone.
        val bannerProviderDi = BannerProviderDi(bannerAnalytics)
        val bannerRetryTimer = RetryTimer(
            bannerConfig.retryDelays,
            dependencies.connectionManager,
            dependencies.applicationTracker
        )
        val bannerPreBidConfig = bannerConfig.preBidConfig
        // Banner pre-bid uses four adapters: bidding, hybrid, banner-only and pre-bid networks,
        // each bound to the shared network instance.
        val bannerPreBid = BannerPlacement.preBidManagerFactory.create(
            bannerPreBidConfig,
            dependencies.application,
            dependencies.analytics,
            dependencies.sessionTracker,
            dependencies.calendar,
            dependencies.applicationTracker,
            BannerPreBidAdapters(
                BiddingNetworkBannerAdapter(dependencies.application, biddingNetwork),
                HybridNetworkBannerPreBidAdapter(dependencies.application, hybridNetwork),
                BannerOnlyNetworkPreBidAdapter(dependencies.application, bannerOnlyNetwork),
                PreBidNetworkBannerAdapter(dependencies.application, preBidNetwork)
            )
        )
        // The banner mediator's providers include the bidding network as well as the three
        // mediator SDKs.
        val bannerMediator = BannerMediatorManager(
            bannerConfig.selviRen,
            BannerMediatorProviders(bannerProviderDi, mediatorSdk, secondMediatorSdk, thirdMediatorSdk, biddingNetwork),
            bannerMediatorInfo
        )
        val bannerDalvaVelConfig = bannerConfig.dalvaVelConfig
        // Banner DalvaVel providers cover the DalvaVel, hybrid, banner-only and SDK DalvaVel
        // networks; the fullscreen network is not among them.
        val bannerDalvaVel = BannerDalvaVelManager(
            DalvaVelProviders(
                bannerProviderDi,
                DalvaVelNetworkBannerProvider(dalvaVelNetwork),
                HybridNetworkBannerDalvaVelProvider(hybridNetwork),
                BannerOnlyNetworkDalvaVelProvider(bannerOnlyNetwork),
                SdkDalvaVelNetworkBannerProvider(sdkDalvaVelNetwork)
            ),
            bannerDalvaVelConfig
        )
        val resources = dependencies.application.resources
        val bannerLogger = BannerLogger(AdLoggerAnalytics(dependencies.analytics), bannerAnalytics)
        // All three formats build their state with the same first and last arguments; only the
        // enabled flag and the module differ.
        val bannerState = ControllerState(false, bannerConfig.isEnabled, BannerModule, 1)
        val bannerControllerDi = BannerControllerDi(
            dependencies.applicationTracker,
            dependencies.application,
            resources,
            bannerConfig,
            dependencies.activityTracker,
            dependencies.sessionTracker,
            dependencies.connectionManager,
            bannerPreBid,
            bannerMediator,
            bannerDalvaVel,
            bannerLogger,
            bannerRetryTimer,
            bannerState,
            dependencies.calendar,
            dependencies.gameDataController,
            dependencies.stability,
            dependencies.settings
        )
        // The choice is made once, from the initial config. A banner mediator network of
        // IRONSOURCE selects IronSourceBannerController, and any other value selects
        // BannerControllerImpl. Both receive the same bannerControllerDi.
        bannerController = if (bannerConfig.selviRen.adNetwork == AdNetwork.IRONSOURCE) {
            IronSourceBannerController(bannerControllerDi)
        } else {
            BannerControllerImpl(bannerControllerDi)
        }
        // This is a safe call: if the proxy map has no BANNER entry, nothing is registered and
        // init continues. The safety tracker later sees only the holders present in the map.
        adControllerInfoProviderProxy[AdFormat.BANNER]?.setProvider(bannerController)

        // Interstitials
        val interstitialCommonInfo = (analyticsController as AdsAnalyticsControllerImpl).commonInfoProvider
        // The interstitial pipeline has the same shape as banner. Its provider DI also carries
        // connectivity, activity, session and app tracking, and the pipeline adds a show gate.
        val interstitialConfig = initialConfig.interstitialConfig
        val interstitialMediatorInfo = MediatorInfoProvider(interstitialConfig.selviRen)
        val interstitialAnalytics = InterstitialAnalytics(
            dependencies.settings,
            dependencies.calendar,
            dependencies.analytics,
            interstitialCommonInfo,
            interstitialMediatorInfo
        )
        val interstitialProviderDi = InterstitialProviderDi(
            dependencies.connectionManager,
            dependencies.activityTracker,
            dependencies.sessionTracker,
            dependencies.applicationTracker,
            interstitialAnalytics
        )
        val interstitialPreBidConfig = interstitialConfig.preBidConfig
        // Interstitial pre-bid uses two separate bidding network adapters plus the hybrid and
        // pre-bid network adapters.
        val interstitialPreBid = InterstitialPlacement.preBidManagerFactory.create(
            interstitialPreBidConfig,
            dependencies.application,
            dependencies.analytics,
            dependencies.sessionTracker,
            dependencies.calendar,
            dependencies.applicationTracker,
            InterstitialPreBidAdapters(
                BiddingNetworkInterstitialAdapter(dependencies.application, biddingNetwork),
                BiddingNetworkAltInterstitialAdapter(dependencies.application, biddingNetwork),
                HybridNetworkInterstitialPreBidAdapter(dependencies.application, hybridNetwork),
                PreBidNetworkInterstitialAdapter(dependencies.application, preBidNetwork)
            )
        )
        val interstitialMediator = InterstitialMediatorManager(
            interstitialConfig.selviRen,
            InterstitialMediatorProviders(
                interstitialProviderDi,
                mediatorSdk,
                secondMediatorSdk,
                thirdMediatorSdk,
                biddingNetwork
            ),
            interstitialMediatorInfo
        )
        val interstitialDalvaVelConfig = interstitialConfig.dalvaVelConfig
        // Interstitial DalvaVel uses the SDK DalvaVel network and the fullscreen network, but not
        // the banner-only network.
        val interstitialDalvaVel = InterstitialDalvaVelManager(
            DalvaVelProviders(
                interstitialProviderDi,
                DalvaVelNetworkInterstitialProvider(dalvaVelNetwork),
                HybridNetworkInterstitialDalvaVelProvider(hybridNetwork),
                SdkDalvaVelNetworkInterstitialProvider(sdkDalvaVelNetwork),
                FullscreenNetworkInterstitialProvider(fullscreenNetwork)
            ),
            interstitialDalvaVelConfig
        )
        val interstitialState = ControllerState(false, interstitialConfig.isEnabled, InterstitialModule, 1)
        // Only interstitial and rewarded have show gates, each keyed by its own module.
        val interstitialShowGate = AdShowGate(InterstitialModule)
        val interstitialRetryTimer = RetryTimer(
            interstitialConfig.retryDelays,
            dependencies.connectionManager,
            dependencies.applicationTracker
        )
        val interstitialLogger = InterstitialLogger(AdLoggerAnalytics(dependencies.analytics), interstitialAnalytics)
        // sessionTimeRange enters here, while the impression subjects it reads are connected only
        // at the end of init.
        val interstitialControllerDi = InterstitialControllerDi(
            interstitialState,
            interstitialShowGate,
            interstitialRetryTimer,
            interstitialConfig,
            interstitialMediator,
            interstitialDalvaVel,
            interstitialLogger,
            sessionTimeRange,
            InterstitialCallbacks(),
            interstitialPreBid,
            dependencies.calendar,
            dependencies.applicationTracker,
            dependencies.activityTracker,
            dependencies.connectionManager,
            dependencies.settings,
            dependencies.gameDataController,
            dependencies.stability
        )
        interstitialController = InterstitialControllerImpl(interstitialControllerDi)
        // Registered before the safety section reads the proxy map; the same safe-call rule as for
        // banner applies.
        adControllerInfoProviderProxy[AdFormat.INTERSTITIAL]?.setProvider(interstitialController)

        // Rewarded
        val rewardedCommonInfo = (analyticsController as AdsAnalyticsControllerImpl).commonInfoProvider
        // The rewarded pipeline has the same shape as interstitial, plus the shared
        // rewardedPolicy.
        val rewardedConfig = initialConfig.rewardedConfig
        val rewardedMediatorInfo = MediatorInfoProvider(rewardedConfig.selviRen)
        val rewardedAnalytics = RewardedAnalytics(
            dependencies.settings,
            dependencies.calendar,
            dependencies.analytics,
            rewardedCommonInfo,
            rewardedMediatorInfo
        )
        val rewardedProviderDi = RewardedProviderDi(
            dependencies.connectionManager,
            dependencies.activityTracker,
            dependencies.sessionTracker,
            dependencies.applicationTracker,
            rewardedAnalytics
        )
        val rewardedPreBidConfig = rewardedConfig.preBidConfig
        // Rewarded pre-bid has three adapters, with no alternate bidding adapter as interstitial
        // has.
        val rewardedPreBid = RewardedPlacement.preBidManagerFactory.create(
            rewardedPreBidConfig,
            dependencies.application,
            dependencies.analytics,
            dependencies.sessionTracker,
            dependencies.calendar,
            dependencies.applicationTracker,
            RewardedPreBidAdapters(
                BiddingNetworkRewardedAdapter(dependencies.application, biddingNetwork),
                HybridNetworkRewardedPreBidAdapter(dependencies.application, hybridNetwork),
                PreBidNetworkRewardedAdapter(dependencies.application, preBidNetwork)
            )
        )
        // Rewarded mediation goes through the rewarded wrapper around mediatorSdk and does not
        // list the bidding network.
        val rewardedMediator = RewardedMediatorManager(
            rewardedConfig.selviRen,
            RewardedMediatorProviders(rewardedProviderDi, rewardedMediatorSdk, secondMediatorSdk, thirdMediatorSdk),
            rewardedMediatorInfo
        )
        val rewardedDalvaVelConfig = rewardedConfig.dalvaVelConfig
        // Rewarded DalvaVel covers the DalvaVel, hybrid and fullscreen networks, without the SDK
        // DalvaVel network.
        val rewardedDalvaVel = RewardedDalvaVelManager(
            RewardedDalvaVelProviders(
                rewardedProviderDi,
                DalvaVelNetworkRewardedProvider(dalvaVelNetwork),
                HybridNetworkRewardedDalvaVelProvider(hybridNetwork),
                FullscreenNetworkRewardedProvider(fullscreenNetwork)
            ),
            rewardedDalvaVelConfig
        )
        val rewardedState = ControllerState(false, rewardedConfig.isEnabled, RewardedModule, 1)
        val rewardedShowGate = AdShowGate(RewardedModule)
        val rewardedRetryTimer = RetryTimer(
            rewardedConfig.retryDelays,
            dependencies.connectionManager,
            dependencies.applicationTracker
        )
        val rewardedLogger = RewardedLogger(AdLoggerAnalytics(dependencies.analytics), rewardedAnalytics)
        // rewardedPolicy goes in here, so the controller and outside callers of the rewardedPolicy
        // property use one instance.
        val rewardedControllerDi = RewardedControllerDi(
            rewardedState,
            rewardedShowGate,
            rewardedRetryTimer,
            rewardedConfig,
            rewardedMediator,
            rewardedDalvaVel,
            rewardedPolicy,
            rewardedLogger,
            RewardedCallbacks(),
            rewardedPreBid,
            dependencies.connectionManager,
            dependencies.calendar,
            dependencies.activityTracker,
            dependencies.applicationTracker,
            dependencies.stability,
            dependencies.settings
        )
        rewardedController = RewardedControllerImpl(rewardedControllerDi)
        // After this line, every format key present in the proxy map has its controller as
        // provider.
        adControllerInfoProviderProxy[AdFormat.REWARDED]?.setProvider(rewardedController)

        // Built after the three controllers; no reference to it is kept.
        SessionActivityObserver(dependencies.sessionTracker, dependencies.activityTracker)

        // Safety
        val safetyConfig = initialConfig.safetyConfig
        // toList copies the holders after all three setProvider calls, so a holder added to the
        // map later is not seen by the safety tracker.
        val controllerInfoProviders = adControllerInfoProviderProxy.values.toList()
        // Safety logging reads orientation info through the analytics controller, while the format
        // analytics read its common info.
        val safetyOrientationInfo = (analyticsController as AdsAnalyticsControllerImpl).orientationInfoProvider
        val safetyLogger = SafetyLogger(
            dependencies.activityTracker,
            dependencies.sessionTracker,
            dependencies.analytics,
            safetyOrientationInfo
        )
        val safetyTracker = SafetyTracker(safetyConfig, dependencies.activityTracker, controllerInfoProviders, safetyLogger)
        // The last of the six properties to be assigned, so every public property is set before
        // the config subscription below passes this.
        safetyController = SafetyControllerImpl(SafetyDi(safetyConfig, safetyTracker))

        // Config updates are applied to the networks on the main thread
        val configUpdates = adsConfigProvider.observeConfig().skipWhile(ConfigMapper(initialConfig, 2)).observeOn(AndroidSchedulers.mainThread())
        // ConfigMapper and ConfigFilter are both built from the initial config and used as stream
        // predicates. skipWhile drops leading emissions while ConfigMapper holds; after the switch
        // to the main thread, ConfigFilter drops any later ones it rejects. Each config that
        // passes reaches ConfigUpdateListener, which holds the three mediator SDKs, the seven
        // networks and this AdComponents.
        configUpdates.filter(ConfigFilter(initialConfig, 2))
            .subscribe(
                ConfigUpdateListener(
                    secondMediatorSdk,
                    mediatorSdk,
                    thirdMediatorSdk,
                    this,
                    dalvaVelNetwork,
                    biddingNetwork,
                    hybridNetwork,
                    preBidNetwork,
                    bannerOnlyNetwork,
                    sdkDalvaVelNetwork,
                    fullscreenNetwork
                ),
            )

        // Now that the controllers exist, the impression subjects given to SessionTimeRange get
        // their sources. Interstitial uses impressionCount() and rewarded uses its impression
        // tracker. Both casts hold because the properties were assigned those implementation types
        // above.
        interstitialImpressions.setSource((interstitialController as InterstitialControllerImpl).impressionCount())
        rewardedImpressions.setSource((rewardedController as RewardedControllerImpl).impressionTracker.impressionCount)
        // These are the event streams of all three controllers. Interstitial and rewarded need the
        // implementation casts, while banner exposes observeEvents on its interface type.
        val adEventSources = arrayOf(
            bannerController.observeEvents(),
            (interstitialController as InterstitialControllerImpl).events,
            (rewardedController as RewardedControllerImpl).events
        )
        adEventsSubject.disposables.clear()
        // Adding the three streams completes the ad events subject that AdEventsTracker took at
        // construction.
        for (source in adEventSources) {
            adEventsSubject.addSource(source)
        }
    }
}
