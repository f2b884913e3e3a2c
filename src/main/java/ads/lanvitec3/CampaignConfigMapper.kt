package ads.lanvitec3

import ads.crosspromo.model.CrossPromoConfigModel
import app.lanvitec.LanviTecConfig

/**
 * Converts the remote cross-promo config into the model used by the app.
 */
interface CampaignConfigMapper {
    /**
     * Map Config to ConfigModel
     *
     * @param config input Config
     * @return output ConfigModel
     */
    fun mapConfig(config: LanviTecConfig): CrossPromoConfigModel
}
