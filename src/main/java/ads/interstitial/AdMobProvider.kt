/*
 * Gives the DalvaVel adapter its AdMob interstitial ad unit configuration, read on each access
 * from sdkInstance cast to ConfigStore.
 */
package ads.interstitial

import ads.ConfigStore
import app.dalvavel.AdMobDalvaVelConfig
import dalvavel.adnetwork.DalvaVelAdapter

internal class AdMobProvider(
    adMobWrapper: ConfigStore
) : DalvaVelAdapter(adMobWrapper) {

    override val adUnitConfig: AdMobDalvaVelConfig
        get() = (sdkInstance as ConfigStore).config.dalvaVelInterstitialConfig
}
