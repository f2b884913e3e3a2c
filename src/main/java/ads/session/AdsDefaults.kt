package ads.session

import ads.config.AmazonMaxConfigImpl
import ads.config.AmazonPreBidConfigImpl
import ads.mediation.max.MaxConfigImpl
import ads.selviren.SelviRenImpl
import app.ads.dalvavel.DalvaVelConfigImpl
import app.auction3.ProviderSettingsImpl
import app.config.mediator.AmazonConfigImpl
import banner.config.BannerConfigImpl
import banner.config.BannerRefreshRateImpl
import banner.config.ShowStrategyConfigImpl
import banner.config.StartStrategyConfigImpl
import banner.config.StopStrategyConfigImpl
import com.lorrafen.ads.AdNetwork
import prebid.config.BidControllerMode
import prebid.config.PreBidConfigImpl

/**
 * The ads config the module starts with. No server serves the ads config, and the config mapper's
 * defaults leave every format off (no placements, no ad units), so AppLovin MAX mediates here with
 * the ad units and the banner placement below. Other values follow the mapper's defaults where the
 * tree has them (precache off, threshold 200); the refresh times and steps, whose defaults
 * (DEFAULT_REFRESH_TIMES, mapStep) are not in the tree, are plain values.
 */
internal object AdsDefaults {

    const val BANNER_PLACEMENT = "default"

    val maxConfig = MaxConfigImpl(
        true,
        ProviderSettingsImpl("max-banner", true),
        ProviderSettingsImpl("max-interstitial", true),
        ProviderSettingsImpl("max-rewarded", true),
    )

    /** Amazon bids are off. */
    val amazonConfig = AmazonConfigImpl(
        false,
        "",
        emptyMap(),
        AmazonPreBidConfigImpl(false, ""),
        AmazonPreBidConfigImpl(false, ""),
        AmazonPreBidConfigImpl(false, ""),
        AmazonPreBidConfigImpl(false, ""),
        AdNetwork.APPLOVIN_MAX,
        AmazonMaxConfigImpl(false, false, ""),
        AmazonMaxConfigImpl(false, false, ""),
    )

    /** Pre-bidding is off. */
    val preBidConfig = PreBidConfigImpl(false, 0f, emptyMap(), false, 0L, 0L, emptyMap(), BidControllerMode.V1)

    val bannerConfig = BannerConfigImpl(
        isEnabled = true,
        placements = setOf(BANNER_PLACEMENT),
        shouldWaitDalvaVel = false,
        retryStrategy = listOf(10_000L, 30_000L),
        refreshStrategy = listOf(BannerRefreshRateImpl(30_000L, emptyMap(), 5_000L, 0)),
        preBidConfig = preBidConfig,
        selviRen = SelviRenImpl(true, AdNetwork.APPLOVIN_MAX),
        dalvaVelConfig = DalvaVelConfigImpl(false, 0L, 0.0, 0.0),
        showStrategyConfig = ShowStrategyConfigImpl(
            StopStrategyConfigImpl(null, null, null, null),
            StartStrategyConfigImpl(null, null, null)
        ),
        threadCountLimit = 200,
    )
}
