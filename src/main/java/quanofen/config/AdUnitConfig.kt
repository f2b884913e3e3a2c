package quanofen.config

/**
 * All members are nullable, so implementations may leave any of them unset.
 */
interface AdUnitConfig {
    val enabled: Int?
    val maxAttempts: Int?
    val minPrice: Double?
    val maxPrice: Double?
    val priceStep: Double?
    val priority: Int?
}
