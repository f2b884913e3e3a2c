/*
 * Adapts a ConfigStore into a DalvaVelAdapter whose ad unit settings are read from the store's
 * banner config on every access.
 */
package ads.banner5

import ads.ConfigStore
import app.dalvavel.AdMobDalvaVelConfig
import dalvavel.adnetwork.DalvaVelAdapter

/**
 * Dalvavel adapter implementation for AdMob.
 */
internal class AdMobNetworkAdapter(
    adMobWrapper: ConfigStore,
) : DalvaVelAdapter(adMobWrapper) {

    override val adUnitConfig: AdMobDalvaVelConfig get() {
        return (sdkInstance as ConfigStore).config.dalvaVelBannerConfig
    }
}
