package app.ads.rewarded

import ads.ConfigStore
import app.dalvavel.AdMobDalvaVelConfig
import dalvavel.adnetwork.DalvaVelAdapter

internal class AdMobProvider(
    adMobWrapper: ConfigStore,
) : DalvaVelAdapter(adMobWrapper) {

    /**
     * Reads the ad unit config from the dalvaVel settings on each call.
     */
    override val adUnitConfig: AdMobDalvaVelConfig get() {
        return (sdkInstance as ConfigStore).config.dalvaVelRewardedConfig
    }
}
