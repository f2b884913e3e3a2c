package state

import logging.AdLogger

/**
 * Logger of the ads module's state and caches.
 */
object AdsState : AdLogger("AdsState", "com.lorrafen.ads")
