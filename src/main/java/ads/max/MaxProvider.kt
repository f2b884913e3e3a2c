/*
 * Bundles the four inputs that the MAX banner mediator is built from and passes them on unchanged.
 */
package ads.max

import ads.applovin.AppLovinSdkApi
import ads.maxbanner.AmazonBannerPreloader
import ads.tracking.ProviderTracker
import analytics.AnalyticsTracker

/**
 * What the MAX banner mediator works with: the SDK, the Amazon bid preloader, how many banner
 * views it keeps, and the banner analytics.
 */
internal class MaxProvider(
    bannerLoader: AppLovinSdkApi,
    params: AmazonBannerPreloader,
    priority: Int,
    settings: ProviderTracker,
) {
    val maxWrapper: AppLovinSdkApi = bannerLoader
    val maxParams: AmazonBannerPreloader = params
    /**
     * Holds the priority argument exactly as given.
     */
    val slot: Int = priority
    val analytics: ProviderTracker = settings
    /**
     * Read once at construction from the tracker's registry, which createBannerAd fills with its
     * AppState clock.
     */
    val clock: AnalyticsTracker = settings.registry
}
