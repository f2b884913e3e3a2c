/*
 * Auction settings for a network: a price step and a priority.
 */
package app.auction3

interface AuctionConfig {
    val step: Double
    val priority: Int
}
