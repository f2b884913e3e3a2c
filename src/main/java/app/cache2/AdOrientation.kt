/*
 * These codes match getOrientationName: 1 portrait, 2 landscape, 3 unknown.
 */
package app.cache2

/**
 * Orientation codes of a cached campaign, as [app.campaign.CampaignCacheState] keeps them.
 */
internal object AdOrientation {
    const val VERTICAL = 1
    const val HORIZONTAL = 2
    const val UNKNOWN = 3
}
