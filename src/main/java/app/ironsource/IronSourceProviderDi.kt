/*
 * Wraps a RewardedComponents and adds an IronSourceWrapper. Each component property is read from
 * providerDi on every access rather than stored, so it always matches what the wrapped instance
 * currently returns.
 */
package app.ironsource

import ads.rewarded3.RewardedComponents
import app.events4.IronSourceWrapper
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig
import app.dependencies.SdkDependencies
import app.session.SessionTracker
import analytics.AnalyticsTracker
import ads.settings.AdCounters

internal class IronSourceProviderDi(
    val ironSourceWrapper: IronSourceWrapper, private val providerDi: RewardedComponents) : RewardedComponents {

    override val registry: AnalyticsTracker get() = providerDi.registry
    override val innerComponents: SdkDependencies get() = providerDi.innerComponents
    override val settings: EventEnricher get() = providerDi.settings
    override val tracker: OrientationMediationEnricher get() = providerDi.tracker
    override val loader: AdsConfig get() = providerDi.loader
    override val services: AdCounters get() = providerDi.services
    override val consentMapper: SessionTracker get() = providerDi.consentMapper
}
