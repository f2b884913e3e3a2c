/*
 * Internal exception whose message is the fixed code missing_bid_price.
 */
package app.bidding5

internal class MissingBidPriceException : Exception("missing_bid_price")
