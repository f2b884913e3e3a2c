package app.providers

import ads.rewarded.RewardedProvider
import ads.rewarded2.UnityRewardedProvider
import ads.rewarded3.RewardedComponents
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig
import inner.InnerComponents
import sessions.SessionTracker
import trackers.AnalyticsTracker

/**
 * Every RewardedComponents member is forwarded unchanged to the delegate, so behaviour matches the
 * delegate exactly.
 */
class DelegatingProviderDi : RewardedComponents {

    /**
     * Held only so each constructor can accept one specific provider type; nothing here reads it.
     */
    private val provider: Any
    private val delegate: RewardedComponents

    constructor(provider: RewardedProvider, delegate: RewardedComponents) {
        this.provider = provider
        this.delegate = delegate
    }

    /**
     * A second constructor rather than a shared supertype lets both provider types be accepted
     * while rejecting any other at compile time.
     */
    constructor(provider: UnityRewardedProvider, delegate: RewardedComponents) {
        this.provider = provider
        this.delegate = delegate
    }

    override val analytics: AnalyticsTracker
        get() = delegate.analytics
    override val innerComponents: InnerComponents
        get() = delegate.innerComponents
    override val eventEnricher: EventEnricher
        get() = delegate.eventEnricher
    override val orientationEnricher: OrientationMediationEnricher
        get() = delegate.orientationEnricher
    override val adsConfig: AdsConfig
        get() = delegate.adsConfig
    override val consentMapper: SessionTracker
        get() = delegate.consentMapper
}
