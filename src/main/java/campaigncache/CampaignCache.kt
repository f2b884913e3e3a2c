package campaigncache

/**
 * The campaign cache as the presenter reads it.
 */
internal interface CampaignCache : CampaignCacheProvider
