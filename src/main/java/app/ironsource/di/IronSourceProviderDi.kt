/*
 * Pairs an IronSourceWrapper with an existing AdComponent and satisfies AdComponent by passing
 * each of its six properties straight through to providerDi.
 */
package app.ironsource.di

import adservices.AdComponent
import ads.settings.AdCounters
import app.dependencies.SdkDependencies
import app.events4.IronSourceWrapper
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig
import analytics.AnalyticsTracker

internal class IronSourceProviderDi(
    val ironSourceWrapper: IronSourceWrapper,
    val providerDi: AdComponent
): AdComponent {

    /**
     * Custom getters rather than stored values, so each read reflects providerDi's current value
     * and nothing is captured at construction.
     */
    override val registry: AnalyticsTracker
        get() = providerDi.registry

    override val delegate: SdkDependencies
        get() = providerDi.delegate

    override val settings: EventEnricher
        get() = providerDi.settings
    override val tracker: OrientationMediationEnricher
        get() = providerDi.tracker
    override val loader: AdsConfig
        get() = providerDi.loader
    override val services: AdCounters
        get() = providerDi.services

}
