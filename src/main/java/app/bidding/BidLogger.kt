package app.bidding

import logging.AdLogger

/**
 * Logger of the bid requests.
 */
object BidLogger : AdLogger("Bid", "com.lorrafen.bidding")
