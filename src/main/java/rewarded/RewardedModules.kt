package rewarded

import ads.rewarded.RewardedAdapterFactory
import ads.rewarded.RewardedProvider
import ads.rewarded2.UnityRewardedFactory
import ads.rewarded2.UnityRewardedProvider
import ads.rewarded3.RewardedComponents
import forwarding.ForwardingAdConfig
import app.ads.rewarded.RewardedAdapter
import app.ads.rewarded.RewardedSettings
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
