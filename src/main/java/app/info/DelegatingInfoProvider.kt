package app.info

import banner2.Extras
import storage.StorageSource
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import ads.settings.AdCounters
import events2.AdsConfig
import core.InfoProvider
import tracking.AnalyticsTracker

/**
 * Delegating implementation of [InfoProvider].
 */
internal class DelegatingInfoProvider(
    val extras: Extras,
    private val delegate: InfoProvider,
) :
    InfoProvider {

    /**
     * Every accessor forwards to the wrapped delegate unchanged; only extras are held by this
     * class.
     */
    override fun analyticsTracker(): AnalyticsTracker = delegate.analyticsTracker()

    override fun storageSource(): StorageSource = delegate.storageSource()

    override fun eventEnricher(): EventEnricher = delegate.eventEnricher()

    override fun orientationMediationEnricher(): OrientationMediationEnricher = delegate.orientationMediationEnricher()

    override fun adsConfig(): AdsConfig = delegate.adsConfig()

    /**
     * Counters come from the delegate, so this wrapper and the delegate share the same counter
     * state.
     */
    override fun adCounters(): AdCounters = delegate.adCounters()
}
