/*
 * Registers three rewarded providers and exposes them as the registry's adapters. Each provider is
 * wrapped around the shared rewarded components plus its own network-specific provider or config.
 */
package rewarded

import ads.rewarded.BidMachineRewardedLoader
import ads.rewarded.BidMachineRewardedAdapter
import ads.rewarded2.UnityRewardedFactory
import ads.rewarded2.UnityRewardedProvider
import ads.rewarded3.RewardedComponents
import forwarding.ForwardingAdConfig
import app.ads.rewarded.DalvaVelAdProvider
import app.ads.rewarded.AdMobProvider
import app.provider.AdapterRegistry
import app.providers.DelegatingProviderDi

internal class RewardedModules(
    providerDi: RewardedComponents,
    config: AdMobProvider,
    rewardedProvider: BidMachineRewardedAdapter,
    unityProvider: UnityRewardedProvider,
) : AdapterRegistry<RewardedBase<*>> {

    /**
     * A Set, so modules equal to one another collapse into one; each is built once per
     * AdapterRegistry instance.
     */
    private val modules: Set<RewardedBase<*>> = setOf(
        DalvaVelAdProvider(ForwardingAdConfig(config, providerDi)),
        BidMachineRewardedLoader(DelegatingProviderDi(rewardedProvider, providerDi)),
        UnityRewardedFactory(DelegatingProviderDi(unityProvider, providerDi)),
    )

    /**
     * Returns the same set on every read, so all callers share these instances rather than getting
     * new ones.
     */
    override val adapters: Set<RewardedBase<*>> get() = modules
}
