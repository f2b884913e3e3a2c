/*
 * Base for rewarded providers that fixes the ad format to REWARDED and the parameter type to
 * RewardedDalvaVelParams; subclasses supply the network wrapper and tracker.
 */
package rewarded

import ads.flow2.AdInstance
import ads.session.AdFormat2
import app.network2.AdNetworkWrapper
import app.provider.AdProvider
import analytics.AnalyticsTracker

internal abstract class RewardedBase<ProviderT : AdNetworkWrapper>(
    provider: ProviderT,
    calendar: AnalyticsTracker
) : AdProvider<RewardedDalvaVelParams, AdInstance, ProviderT>(
    session = AdFormat2.REWARDED,
    provider = provider,
    clock = calendar
)
