/*
 * Bundles the shared services that SwitchableBannerMediator passes into whichever network-specific
 * banner mediator it builds.
 */
package app.ads.mediation

import app.ads.listeners.AdSdk
import app.events4.ImpressionDataSource
import app.ads.core.ParentAdsComponent
import ads.amazon2.DtbBidder
import ads.applovin.AppLovinSdkApi

internal class BannerDependencies(
    val settings: ParentAdsComponent,
    val adapterFactory: AdSdk,
    val bannerLoader: AppLovinSdkApi,
    val analytics: ImpressionDataSource,
    val impressionTracker: DtbBidder,
)
