package ads.registry

import logging.AdLogger

/**
 * Logger for this module, tagged "EasyAds" under the "com.lorrafen.ads" namespace.
 */
internal object EasyAdsNetwork : AdLogger("EasyAds", "com.lorrafen.ads")
