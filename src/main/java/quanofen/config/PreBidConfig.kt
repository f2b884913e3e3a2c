/*
 * Read-only view of prebid settings, implemented by BannerConfigDto.PreBidConfigDto; every member
 * is nullable, so callers must handle absent values.
 */
package quanofen.config

interface PreBidConfig {
    val networks: Set<String>?
    val firstAttemptTimeout: Long?
    val firstAttemptEnabled: Int?
    val bidExpirationByNetwork: Map<String, Long>?
    val minPrice: Float?
    val minPriceByNetwork: Map<String, Float>?
    val mode: Int?
    val defaultBidExpiration: Long?
    val isEnabled: Int?
}
