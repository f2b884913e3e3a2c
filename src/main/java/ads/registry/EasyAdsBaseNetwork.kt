package ads.registry

import logging.AdLogger

/**
 * Logger tagged "EasyAdsBase", sharing the "com.lorrafen.ads" namespace with EasyAdsNetwork.
 */
internal object EasyAdsBaseNetwork : AdLogger("EasyAdsBase", "com.lorrafen.ads")
