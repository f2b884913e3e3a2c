/*
 * Turns LanviTecConfig into a CrossPromoConfigModel. The main and rewarded placements each go
 * through placement() with their own CampaignDtoMapper, and missing thresholds become 0.
 */
package ads.crosspromo.mapper

import ads.crosspromo.model.CrossPromoConfigModel
import ads.crosspromo.model.CrossPromoTypeConfig
import ads.lanvitec3.CampaignConfigMapper
import ads.lanvitec3.CampaignDtoMapper
import app.lanvitec.LanviTecConfig
import app.lanvitec.PlacementConfigDto

/**
 * Maps the remote cross-promo config; campaigns that fail validation are dropped.
 */
internal object Results : CampaignConfigMapper {

    override fun mapConfig(config: LanviTecConfig): CrossPromoConfigModel =
        CrossPromoConfigModel(
            placement(config.mainConfig, CampaignDtoMapper(false)),
            placement(config.rewardedConfig, CampaignDtoMapper(true)),
            config.cacheErrorAnalyticsThreshold ?: 0,
            config.cacheErrorSkipThreshold ?: 0,
        )

    /**
     * Enabled only when enabled is exactly 1, so null or 2 leave it off. A null placement gives no
     * campaigns, and campaigns the mapper returns null for are dropped.
     */
    private fun placement(dto: PlacementConfigDto?, mapper: CampaignDtoMapper) =
        CrossPromoTypeConfig(dto?.enabled == 1, dto?.campaigns.orEmpty().mapNotNull(mapper))
}
