package interstitial

import ads.flow.AdInstance
import ads.session.AdFormat2
import analytics.AnalyticsTracker
import app.network2.AdNetworkWrapper
import app.provider.AdProvider

/**
 * Fixes the format to interstitial and the request params to InterstitialDalvaVelParams for every
 * subclass.
 */
internal abstract class InterstitialAdapterBase<ProviderT : AdNetworkWrapper>(
        provider: ProviderT,
        calendar: AnalyticsTracker
) : AdProvider<InterstitialDalvaVelParams, AdInstance, ProviderT>(
        AdFormat2.INTERSTITIAL,
        provider,
        calendar
)
