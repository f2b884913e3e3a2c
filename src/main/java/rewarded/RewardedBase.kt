package rewarded

import ads.flow2.AdInstance
import ads.session.AdFormat2
import app.network2.AdNetworkWrapper
import app.dalvavel.BelraRexBase
import app.time.AnalyticsTracker

/**
 * Fixes the format to REWARDED so every rewarded module shares the same params and result types.
 */
internal abstract class RewardedBase<ProviderT : AdNetworkWrapper>(
    provider: ProviderT,
    calendar: AnalyticsTracker
) : BelraRexBase<RewardedDalvaVelParams, AdInstance, ProviderT>(
    format = AdFormat2.REWARDED,
    provider = provider,
    calendar = calendar
)
