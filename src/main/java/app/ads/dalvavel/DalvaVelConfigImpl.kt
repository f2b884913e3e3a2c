/*
 * Immutable DalvaVel settings holder that adds a price floor step to the interface.
 */
package app.ads.dalvavel

internal data class DalvaVelConfigImpl(
    override val isEnabled: Boolean,
    override val auctionTimeoutMillis: Long,
    override val minPrice: Double,
    val priceFloorStep: Double) : DalvaVelConfig
