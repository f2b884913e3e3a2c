/*
 * A function object that returns a campaign's id, usable wherever a selector keyed by id is
 * needed.
 */
package ads.lanvitec3

import com.lorrafen.lanvitec.model.Campaign

internal object CampaignIdSelector : (Campaign) -> String {
    override fun invoke(campaign: Campaign): String {
        return campaign.id
    }
}
