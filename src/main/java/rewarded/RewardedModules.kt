package rewarded

import ads.rewarded.BidMachineRewardedLoader as RewardedAdapterFactory
import ads.rewarded.BidMachineRewardedAdapter as RewardedProvider
import ads.rewarded2.UnityRewardedFactory
import ads.rewarded2.UnityRewardedProvider
import ads.rewarded3.RewardedComponents
import forwarding.ForwardingAdConfig
import app.ads.rewarded.DalvaVelAdProvider as RewardedAdapter
import app.ads.rewarded.AdMobProvider as RewardedSettings
import app.provider.AdapterRegistry as ModuleProvider
import app.providers.DelegatingProviderDi

internal class RewardedModules(
    providerDi: RewardedComponents,
    config: RewardedSettings,
    rewardedProvider: RewardedProvider,
    unityProvider: UnityRewardedProvider,
) : ModuleProvider<RewardedBase<*>> {

    /**
     * A Set, so modules equal to one another collapse into one; each is built once per
     * ModuleProvider instance.
     */
    private val modules: Set<RewardedBase<*>> = setOf(
        RewardedAdapter(ForwardingAdConfig(config, providerDi)),
        RewardedAdapterFactory(DelegatingProviderDi(rewardedProvider, providerDi)),
        UnityRewardedFactory(DelegatingProviderDi(unityProvider, providerDi)),
    )

    /**
     * Returns the same set on every call, not a fresh copy.
     */
    override val adapters: Set<RewardedBase<*>> get() = modules
}
