package cache

/**
 * A campaign failure carrying the code that the cross-promo events report.
 */
class CampaignException(val errorCode: Int, message: String? = null) : Exception(message)
