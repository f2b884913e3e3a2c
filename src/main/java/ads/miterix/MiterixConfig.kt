package ads.miterix

import app.auction3.Config
import app.miterix.DalvaVelConfig

/**
 * Dalvavel settings are split by banner and interstitial formats only.
 */
interface MiterixConfig : Config {

    fun getDalvaVelBannerConfig(): DalvaVelConfig

    fun getDalvaVelInterstitialConfig(): DalvaVelConfig

    fun isEnabled(): Boolean

}
