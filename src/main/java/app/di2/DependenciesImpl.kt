/*
 * Implements Dependencies by storing each constructor argument in a matching property. adsConfig
 * becomes provider, statsTracker becomes bannerConfig, dalvaVelConfig becomes interstitialConfig,
 * and preBidConfig becomes rewardedConfig.
 */
package app.di2

import ads.settings.AdCounters
import analytics.AnalyticsTracker
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig

class DependenciesImpl(
    adCounters: AdCounters,
    statsTracker: AnalyticsTracker,
    adsConfig: AdsConfig,
    dalvaVelConfig: EventEnricher, preBidConfig: OrientationMediationEnricher
) : Dependencies {

    override val provider: AdsConfig = adsConfig

    override val bannerConfig: AnalyticsTracker = statsTracker

    override val interstitialConfig: EventEnricher = dalvaVelConfig

    override val rewardedConfig: OrientationMediationEnricher = preBidConfig

    /**
     * AdCounters is not part of Dependencies, so it can only be reached through a DependenciesImpl
     * reference.
     */
    val coreComponents: AdCounters = adCounters
}
