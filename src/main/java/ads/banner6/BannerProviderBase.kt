package ads.banner6

import ads.banner2.AdController
import ads.banner2.BannerHost
import ads.session.AdFormat2
import analytics.AnalyticsTracker
import app.network2.AdNetworkWrapper
import app.provider.AdProvider

/**
 * Fixes the format to banner and the request params to [AdParams] for every banner post-bid
 * network. Its banners go into [bannerHost]; without one a load fails as not registered.
 */
internal abstract class BannerProviderBase(
    provider: AdNetworkWrapper,
    clock: AnalyticsTracker
) : AdProvider<AdParams, AdController, AdNetworkWrapper>(AdFormat2.BANNER, provider, clock) {

    /** The banner's frame, set by the banner controller when it registers one. */
    var bannerHost: BannerHost? = null
}
