package pricing

import logging.AdLogger

/**
 * Logger of the Amazon price cache, under the "com.lorrafen.ads" namespace.
 */
internal class PriceLogger : AdLogger("AmazonPrices", "com.lorrafen.ads")
