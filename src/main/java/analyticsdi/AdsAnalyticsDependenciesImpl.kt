package analyticsdi

import abtest.AbTestWaterfallTracker
import adblock.AdBlockTracker
import analytics2.AnalyticsConfig
import app.events2.ThresholdEventTracker
import app.mapping2.RevenueTracker

/**
 * The trackers of the ads analytics controller and the analytics config it starts from.
 */
class AdsAnalyticsDependenciesImpl(
    val adBlockTracker: AdBlockTracker,
    val abTestWaterfallTracker: AbTestWaterfallTracker,
    val revenueTracker: RevenueTracker,
    val avgEventManager: ThresholdEventTracker,
    val config: AnalyticsConfig,
) : AdsAnalyticsDependencies
