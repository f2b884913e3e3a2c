/*
 * Implements SdkDependencies by forwarding each member to the wrapped delegate, and also exposes
 * the extras passed in.
 */
package app.info

import banner2.SmaatoDalvaVelNetwork
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import ads.settings.AdCounters
import events2.AdsConfig
import app.dependencies.SdkDependencies
import analytics.AnalyticsTracker

/**
 * Delegating implementation of [SdkDependencies].
 */
internal class DelegatingInfoProvider(
    val extras: SmaatoDalvaVelNetwork,
    private val delegate: SdkDependencies,
) :
    SdkDependencies {

    /**
     * These are getters, not stored values, so each access reads the delegate's current value.
     */
    override val registry: AnalyticsTracker get() = delegate.registry

    override val settings: EventEnricher get() = delegate.settings

    override val tracker: OrientationMediationEnricher get() = delegate.tracker

    override val loader: AdsConfig get() = delegate.loader

    override val services: AdCounters get() = delegate.services
}
