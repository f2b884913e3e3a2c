package ads.rewarded2

import ads.settings.AdNetworkSettings
import ads.unity.UnityAdsApi
import ads.unity.config.PlacementConfig
import dalvavel.adnetwork.DalvaVelAdapter

/**
 * Post-bid adapter whose settings are the Unity post-bid placement config.
 */
class UnityRewardedProvider(
    unityWrapper: UnityAdsApi,
) : DalvaVelAdapter(
    sdkWrapper = unityWrapper
) {
    override fun getSettings(): AdNetworkSettings {
        return getPlacementConfig()
    }

    override fun getPlacementConfig(): PlacementConfig {
        // sdkInstance must be a UnityAdsApi, otherwise the cast throws.
        return (sdkInstance as UnityAdsApi).getConfig().getUnityDalvaVelConfig()
    }
}
