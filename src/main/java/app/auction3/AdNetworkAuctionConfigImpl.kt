/*
 * Value holder for a network's auction step and priority, with data-class equality.
 */
package app.auction3

internal data class AdNetworkAuctionConfigImpl(
    override val step: Double,
    override val priority: Int
) : AuctionConfig
