package ads.miterix

import adconfig.Config
import dalvavel.DalvaVelConfig

/**
 * Dalvavel settings are split by banner and interstitial formats only.
 */
interface MiterixConfig : Config {

    fun getDalvaVelBannerConfig(): DalvaVelConfig

    fun getDalvaVelInterstitialConfig(): DalvaVelConfig

}
