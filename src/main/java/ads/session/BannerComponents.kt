/*
 * Assembles the banner controller and two helpers that the other formats reuse: the analytics
 * dependencies for a format's ad code and a pre-bid manager. createBannerAd reads the banner part
 * of the ads config once and builds a MAX-backed mediator with an Amazon bid preloader. It passes
 * that mediator, together with retry, switch, pre-bid, analytics and layout pieces, into the
 * banner manager. Every call builds new instances, including its own AppState clock, which the
 * analytics, the pre-bid stage, the switch and the manager all share.
 */
package ads.session

import adconfig.AdsConfig
import ads.amazon2.DtbAdapter
import ads.applovin.AppLovinSdkApi
import ads.banner2.BannerAd
import ads.banner3.BannerEventReporter
import ads.banner6.BannerProvider
import ads.max.MaxProvider
import ads.maxbanner.AmazonBannerPreloader
import ads.maxbanner.MaxBannerOwner
import ads.components.AdsComponentsDelegate
import ads.log.NetworkTag
import ads.settings.AdCounters
import analytics.Analytics
import android.app.Application
import app.ads.core.AdsDependencies
import app.bid.BidManager
import app.callbacks2.BannerLayoutImpl
import app.callbacks2.BannerManager
import app.core2.RetryStrategyImpl
import app.core2.SwitchImpl
import app.events5.ConnectionEnricher
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import app.network.NetworkMonitor
import bidding.BidComponent
import com.unity3d.player.R
import consent4.ConsentComponent
import hc.AppComponent
import jalritix.AttemptReporter
import level.attempt.LevelAttemptStore
import utils.AppState
import app.dependencies.SdkDependencies
import app.dependencies.SdkDependenciesImpl
import ads.selviren.SelviRen
import prebid.config.PreBidConfig
import app.identity.EuidSlotRegistry
import ads.components.AdsComponentsImpl
import bid.BidAttemptReporterImpl
import app.bid.BidProvider
import app.bidding5.BiddingAdapter

/**
 * Builds the banner controller the ads module shows banners through: [BannerManager], loading
 * through the AppLovin MAX mediator [MaxBannerOwner] of [maxSdk], as the ads config [ads] sets.
 */
internal fun createBannerAd(application: Application, maxSdk: AppLovinSdkApi, levelAttemptStore: LevelAttemptStore, ads: AdsConfig): BannerAd {
    val app = AppComponent.get()
    // Apart from the Amazon config, only the banner part of the ads config is read from here on.
    val config = ads.bannerConfig
    // The monitor feeds the retry strategy, the manager and the events' connection data.
    val networkMonitor = NetworkMonitor.get(application)
    // One clock for this controller; it becomes the analytics registry, so MaxProvider.clock is
    // this same object.
    val clock = AppState()
    // The banner config's SelviRen tags these events with the mediation network.
    val analytics = adSdkDependencies(application, clock, networkMonitor, config.selviRen)
    // The priority argument is stored as MaxProvider.slot.
    val mediator = MaxBannerOwner(
        MaxProvider(
            bannerLoader = maxSdk,
            params = AmazonBannerPreloader(DtbAdapter(ads.amazonConfig, application, ConsentComponent.get(application))),
            priority = 2,
            settings = analytics
        )
    )
    // Arguments go to AdsDependencies by position, so their order must match its constructor.
    return BannerManager(
        AdsDependencies(
            app.applicationTracker,
            application,
            application.resources,
            config,
            app.activityTracker,
            app.sessionTracker,
            networkMonitor,
            preBidManager(application, config.preBidConfig, AdFormat2.BANNER, clock),
            mediator,
            object : BannerProvider {},
            BannerEventReporter(AttemptReporter(Analytics), analytics),
            RetryStrategyImpl(config.retryStrategy, networkMonitor, app.applicationTracker),
            SwitchImpl(false, config.isEnabled, NetworkTag.BANNER),
            clock,
            levelAttemptStore,
            // Banner impressions are not counted anywhere, so the config's impression limit is
            // never reached.
            object : BidComponent {
                override val count: Int get() = 0
            },
            BannerLayoutImpl(0, application.resources.getDimensionPixelSize(R.dimen.banner_height))
        )
    )
}

/**
 * The analytics dependencies of a format's ad code: events enriched with the connection, the
 * orientation and the consent, and with the mediation network of [mediation].
 */
internal fun adSdkDependencies(application: Application, clock: AppState, networkMonitor: NetworkMonitor, mediation: SelviRen): SdkDependencies =
    SdkDependenciesImpl(
        services = object : AdCounters {},
        registry = clock,
        loader = Analytics,
        settings = EventEnricher(ConnectionEnricher(networkMonitor), OrientationMediationEnricher(application.resources), EuidSlotRegistry(ConsentComponent.get(application))),
        tracker = OrientationMediationEnricher(mediation)
    )

/** The pre-bid stage of a format, asking [NoBidders]. */
internal fun preBidManager(application: Application, config: PreBidConfig, format: AdFormat2, clock: AppState): BidManager {
    // Each call builds a separate manager around a fresh AdsComponentsImpl, so the formats share
    // no pre-bid state; bidders always come from NoBidders.
    val app = AppComponent.get()
    return BidManager(
        AdsComponentsDelegate(
            config,
            format,
            AdsComponentsImpl(application, BidAttemptReporterImpl(Analytics, clock), NoBidders, clock, app.sessionTracker, app.applicationTracker)
        )
    )
}

/** No bidding adapters are bundled, so pre-bids have no bidders. */
internal object NoBidders : BidProvider {
    /**
     * Returns a new empty list on each call.
     */
    override fun getBidders(): List<BiddingAdapter> = emptyList()
}
