package app.ads.rewarded

import ads.ConfigStore
import app.dalvavel.AdMobDalvaVelConfig
import dalvavel.adnetwork.DalvaVelAdapter

class AdMobProvider(
    adMobWrapper: ConfigStore,
) : DalvaVelAdapter<AdMobDalvaVelConfig>(adMobWrapper) {

    /**
     * Reads the ad unit config from the dalvaVel settings on each call.
     */
    override fun getAdUnitConfig(): AdMobDalvaVelConfig {
        return sdkInstance.dalvaVel.adMob
    }
}
