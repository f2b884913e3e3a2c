/*
 * Holds the Unity settings as immutable values and decides per format whether an ad can be served.
 * canServe answers only for the DALVAVEL stage, where interstitial and rewarded follow their own
 * settings' enabled flags.
 */
package ads.mediation.unity

import ads.dalvavel.DalvaVelSettings
import ads.session.AdFormat
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork

internal data class UnityConfigImpl(
    val isEnabled: Boolean,
    override val dalvaVelInterstitialConfig: DalvaVelSettings,
    override val dalvaVelRewardedConfig: DalvaVelSettings,
) : UnityConfig {

    override val adNetwork: AdNetwork
        get() = AdNetwork.UNITY

    override fun canServe(adType: AdFormat, adProvider: BidStage): Boolean {
        return when (adProvider) {
            BidStage.DALVAVEL -> when (adType) {
                // No banner settings exist for this network, so banners are always refused;
                // canServe does not read isEnabled.
                AdFormat.BANNER -> false
                AdFormat.INTERSTITIAL -> dalvaVelInterstitialConfig.isEnabled
                AdFormat.REWARDED -> dalvaVelRewardedConfig.isEnabled
            }
            else -> false
        }
    }
}
