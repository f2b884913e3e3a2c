/*
 * One placement's switch and campaigns; campaignById returns the first campaign with that id, or
 * null when none has it.
 */
package ads.crosspromo.model

import com.lorrafen.lanvitec.model.Campaign

/**
 * One placement: whether it is on, and its campaigns in config order.
 */
data class CrossPromoTypeConfig(
    val enabled: Boolean,
    val campaigns: Collection<Campaign>,
    val rotationEnabled: Boolean = true,
) {
    fun campaignById(id: String): Campaign? = campaigns.firstOrNull { it.id == id }
}
