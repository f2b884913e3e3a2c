/*
 * Implementations take each new config through update and answer per campaign whether a rule
 * blocks it.
 */
package rules

import ads.crosspromo.model.CrossPromoConfigModel
import com.lorrafen.lanvitec.model.HtmlCampaign

/**
 * Rules that keep a campaign from being shown.
 */
internal interface AdRules {

    fun update(config: CrossPromoConfigModel)

    fun isBlocked(campaign: HtmlCampaign): Boolean
}
