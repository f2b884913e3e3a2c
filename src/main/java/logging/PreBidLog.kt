package logging

/**
 * Logger of the pre-bid config.
 */
internal object PreBidLog : AdLogger("PreBid", "com.lorrafen.ads")
