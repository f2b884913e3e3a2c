/*
 * Extends Config with the DalvaVel settings for interstitial and rewarded ads only.
 */
package ads.mediation.unity

import ads.dalvavel.DalvaVelSettings
import app.auction3.Config

internal interface UnityConfig : Config {

    val dalvaVelInterstitialConfig: DalvaVelSettings

    val dalvaVelRewardedConfig: DalvaVelSettings
}
