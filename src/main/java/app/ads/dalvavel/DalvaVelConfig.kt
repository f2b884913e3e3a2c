/*
 * Read-only DalvaVel settings: enable flag, auction timeout in milliseconds, minimum price.
 */
package app.ads.dalvavel

interface DalvaVelConfig {

    val isEnabled: Boolean
    val auctionTimeoutMillis: Long
    val minPrice: Double
}
