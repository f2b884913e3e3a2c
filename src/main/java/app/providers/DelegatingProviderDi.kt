/*
 * Forwards the seven RewardedComponents properties it overrides to a delegate, and remembers which
 * provider it was made for. One constructor takes a BidMachineRewardedAdapter and the other a
 * UnityRewardedProvider. Both store the provider as source, so callers must check or cast it to
 * learn which one they hold.
 */
package app.providers

import ads.rewarded.BidMachineRewardedAdapter
import ads.rewarded2.UnityRewardedProvider
import ads.rewarded3.RewardedComponents
import app.events5.EventEnricher
import app.events5.OrientationMediationEnricher
import events2.AdsConfig
import app.dependencies.SdkDependencies
import app.session.SessionTracker
import analytics.AnalyticsTracker
import ads.settings.AdCounters

internal class DelegatingProviderDi : RewardedComponents {

    /**
     * Typed Any because it holds either provider type, and the constructors accept no other type.
     */
    val source: Any
    private val delegate: RewardedComponents

    constructor(provider: BidMachineRewardedAdapter, delegate: RewardedComponents) {
        this.source = provider
        this.delegate = delegate
    }

    constructor(provider: UnityRewardedProvider, delegate: RewardedComponents) {
        this.source = provider
        this.delegate = delegate
    }

    /**
     * Each getter reads the delegate on every access, so any change in the delegate's results
     * shows through here.
     */
    override val registry: AnalyticsTracker
        get() = delegate.registry
    override val innerComponents: SdkDependencies
        get() = delegate.innerComponents
    override val settings: EventEnricher
        get() = delegate.settings
    override val tracker: OrientationMediationEnricher
        get() = delegate.tracker
    override val loader: AdsConfig
        get() = delegate.loader
    override val services: AdCounters
        get() = delegate.services
    override val consentMapper: SessionTracker
        get() = delegate.consentMapper
}
