/*
 * Holds the logger that the banner switch in createBannerAd logs through.
 */
package ads.log

import logging.AdLogger

/**
 * Loggers of the ad formats' controllers.
 */
internal object NetworkTag {

    /**
     * JvmField exposes it to Java as a static field.
     */
    @JvmField
    val BANNER = AdLogger("Banner", "com.lorrafen.ads")
}
