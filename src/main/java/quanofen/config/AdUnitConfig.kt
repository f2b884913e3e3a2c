/*
 * Declares nullable step and priority settings for banner, interstitial and rewarded ad units.
 */
package quanofen.config

interface AdUnitConfig {
    val bannerStep: Double?
    val bannerPriority: Int?
    val interStep: Double?
    val interPriority: Int?
    val rewardedStep: Double?
    val rewardedPriority: Int?
}
