/*
 * Gives the cross-promo config DTOs the names the config adapters use; each alias is the very same
 * type, so values move between the names with no conversion.
 */
package dto

import app.lanvitec.Campaign2
import app.lanvitec.DialogCampaign2
import app.lanvitec.LanviTecConfigDto
import app.lanvitec.VideoCampaign
import app.lanvitec.WebCampaign2

/**
 * The cross-promo config DTOs under the names the config adapters use.
 */
typealias ConfigModel = LanviTecConfigDto

typealias CampaignModel = Campaign2

typealias DialogCampaignDto = DialogCampaign2

typealias WebCampaignDto = WebCampaign2

typealias PlayableCampaignDto = VideoCampaign
