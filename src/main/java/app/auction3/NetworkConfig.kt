/*
 * Pairs a network's enabled flag with its auction settings.
 */
package app.auction3

interface NetworkConfig {
    val isEnabled: Boolean
    val auctionConfig: AuctionConfig
}
