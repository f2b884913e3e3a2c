/*
 * Nullable snapshot of a campaign's cache: URL-to-file-name map, load-error flag, timestamp and
 * orientation.
 */
package app.campaign.cache

data class CampaignCacheStateDto(
    val campaignId: String? = null,
    val urlsToFileNamesMap: Map<String, String>? = null,
    val hasLoadErrors: Boolean? = null,
    val cacheTimestamp: Long? = null,
    val orientation: Int? = null,
)
