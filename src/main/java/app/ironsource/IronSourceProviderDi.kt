package app.ironsource

import ads.rewarded3.RewardedComponents
import app.events4.IronSourceWrapper
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig
import inner.InnerComponents
import sessions.SessionTracker
import trackers.AnalyticsTracker

/**
 * All components come from providerDi on each access, so later changes in providerDi are seen
 * here.
 */
class IronSourceProviderDi(
    private val ironSourceWrapper: IronSourceWrapper, private val providerDi: RewardedComponents) : RewardedComponents {

    override val analytics: AnalyticsTracker get() = providerDi.analytics
    override val innerComponents: InnerComponents get() = providerDi.innerComponents
    override val eventEnricher: EventEnricher get() = providerDi.eventEnricher
    override val orientationEnricher: OrientationMediationEnricher get() = providerDi.orientationEnricher
    override val adsConfig: AdsConfig get() = providerDi.adsConfig
    override val consentMapper: SessionTracker get() = providerDi.consentMapper
}
