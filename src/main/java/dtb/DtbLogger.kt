package dtb

import logging.AdLogger

/**
 * Logger of the Amazon bidder, under the "com.lorrafen.ads" namespace.
 */
internal object DtbLogger : AdLogger("AmazonAds", "com.lorrafen.ads")
