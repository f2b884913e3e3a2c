package request

/**
 * A cross-promo campaign asked for caching, as cache errors report it.
 */
class CampaignRequest(val id: String, val isRewarded: Boolean)
