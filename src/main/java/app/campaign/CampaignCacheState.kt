/*
 * Holds one campaign's cached state, mapping URLs to file names, and overrides toString so
 * orientation prints through getOrientationName rather than as a raw int.
 */
package app.campaign

data class CampaignCacheState(
    val campaignId: String,
    val urlsToFileNamesMap: Map<String, String>,
    val hasLoadErrors: Boolean,
    val cacheTimestamp: Long,
    val orientation: Int
) {
    override fun toString(): String {
        return "CampaignCacheState(" +
                "campaignId=$campaignId, " +
                "urlsToFileNamesMap=$urlsToFileNamesMap, " +
                "hasLoadErrors=$hasLoadErrors, " +
                "cacheTimestamp=$cacheTimestamp, " +
                "orientation=${orientation.getOrientationName()})"
    }
}
