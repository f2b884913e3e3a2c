package lanvitec.campaign

import com.lorrafen.lanvitec.model.Campaign

/**
 * Filters campaigns by provided session id and campaign
 * frequency options.
 */
internal class FrequencyFilter(private val id: Int) : (Campaign) -> Boolean {
    override fun invoke(campaign: Campaign): Boolean {
        return if (campaign.interval > 0 && campaign.start > 0) {
            // Example: start 3, interval 2 matches ids 3, 5, 7 but not 1, 4 or 6. A zero or
            // negative start or interval never matches, which also avoids a modulo by zero.
            id >= campaign.start && ((id - campaign.start) % campaign.interval) == 0
        } else {
            false
        }
    }
}
