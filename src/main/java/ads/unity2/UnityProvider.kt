/*
 * Adapts the Unity wrapper to the DalvaVel adapter base, which also receives the wrapper. Both
 * settings properties read the wrapper's config on every access, so the config the wrapper holds
 * at that moment is used.
 */
package ads.unity2

import ads.dalvavel.DalvaVelSettings
import ads.unity.UnityAdsApi
import dalvavel.adnetwork.DalvaVelAdapter

/**
 * Unity post-bid interstitial provider: its settings are the Unity wrapper's interstitial post-bid config.
 */
internal class UnityProvider(private val unityWrapper: UnityAdsApi) : DalvaVelAdapter(unityWrapper) {

    override val unityConfig: DalvaVelSettings
        get() = unityWrapper.config.dalvaVelInterstitialConfig

    override val adapter: DalvaVelSettings
        get() = unityWrapper.config.dalvaVelInterstitialConfig
}
