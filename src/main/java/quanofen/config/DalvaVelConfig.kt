/*
 * Read-only view of DalvaVel auction settings, implemented by BannerConfigDto.DalvaVelConfigDto.
 */
package quanofen.config

interface DalvaVelConfig {
    val networks: Set<String>?
    val minPrice: Double?
    val auctionTimeoutMillis: Long?
    val priceFloorStep: Double?
    val isEnabled: Int?
}
