/*
 * Groups the ads config, analytics tracker and two event enrichers behind one interface, so that
 * ad code can read them from a single object.
 */
package app.di2

import analytics.AnalyticsTracker
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig

interface Dependencies {

    val provider: AdsConfig
    val bannerConfig: AnalyticsTracker
    val interstitialConfig: EventEnricher
    val rewardedConfig: OrientationMediationEnricher
}
