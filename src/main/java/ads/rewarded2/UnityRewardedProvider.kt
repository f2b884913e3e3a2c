/*
 * Points the adapter at the Unity SDK wrapper and serves its rewarded placement settings as both
 * adapter and unityConfig, read again from the wrapper on each access.
 */
package ads.rewarded2

import ads.dalvavel.DalvaVelSettings as PlacementConfig
import ads.unity.UnityAdsApi
import dalvavel.adnetwork.DalvaVelAdapter

internal class UnityRewardedProvider(
    unityWrapper: UnityAdsApi,
) : DalvaVelAdapter(
    sdkInstance = unityWrapper
) {
    override val adapter: PlacementConfig get() {
        return unityConfig
    }

    override val unityConfig: PlacementConfig get() {
        return (sdkInstance as UnityAdsApi).config.dalvaVelRewardedConfig
    }
}
