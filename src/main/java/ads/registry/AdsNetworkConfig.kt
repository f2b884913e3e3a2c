/*
 * Turns the ad networks' logging off.
 */
package ads.registry

import java.util.logging.Level

/**
 * Log level of the ad networks' loggers, which stand under the "com.lorrafen.ads" namespace; ads
 * logs are off until Unity turns them on (AdsInit "logs").
 */
object AdsNetworkConfig {

    /**
     * Runs on the object's first access, so the level changes only once something touches
     * AdsNetworkConfig.
     */
    init {
        EasyAdsNetwork.level = Level.OFF
    }
}
