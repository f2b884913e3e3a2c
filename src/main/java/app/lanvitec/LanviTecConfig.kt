/*
 * These aliases let callers use these names for the parsed config types.
 */
package app.lanvitec

/**
 * The remote cross-promo config as parsed, and one campaign of it.
 */
typealias LanviTecConfig = LanviTecConfigDto

typealias CampaignDto = Campaign2
