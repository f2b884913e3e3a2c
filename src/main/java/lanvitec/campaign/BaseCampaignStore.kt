/*
 * Gives campaign stores a shared context, storage and a campaign config that can be replaced.
 */
package lanvitec.campaign

import android.content.Context
import ads.crosspromo.model.CrossPromoTypeConfig as CampaignConfig
import storage.StorageSource

internal abstract class BaseCampaignStore(
    internal val context: Context,
    internal val storage: StorageSource,
) : CampaignStore {
    /**
     * Starts from a config built with false and an empty campaign list until updateConfig replaces
     * it.
     */
    internal var config: CampaignConfig = CampaignConfig(false, emptyList())

    override fun updateConfig(config: CampaignConfig) {
        this.config = config
    }
}
