/*
 * Callbacks that campaign screens report through: impression, click tracking as a Completable,
 * close and reward, plus a cache-state lookup.
 */
package lanvitec

import campaigncache.CampaignCacheProvider
import com.lorrafen.lanvitec.model.Campaign
import io.reactivex.Completable

internal interface CampaignEventListener : CampaignCacheProvider {

    fun trackImpression(campaign: Campaign)

    fun trackClick(campaign: Campaign): Completable

    fun onCampaignClosed(campaign: Campaign)

    fun onCampaignRewarded(campaign: Campaign)
}
