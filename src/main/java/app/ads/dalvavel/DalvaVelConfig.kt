package app.ads.dalvavel

/**
 * Settings for the post-bid auction stage.
 */
internal interface DalvaVelConfig {

    val isEnabled: Boolean
    val auctionTimeoutMillis: Long
    val minPrice: Double
}
