/*
 * Keeps a cache state per campaign in a concurrent map. Download callbacks write the map, while
 * canShow, getCacheState and applyCampaigns read it. applyCampaigns starts the downloads, and each
 * result marks the campaign as cached or failed in both the map and the state repository.
 */
package campaigncache

import ads.mopub.ActivityUtils
import android.content.Context
import app.campaign.CampaignCacheState
import app.network.NetworkMonitor
import campaignstate.CampaignStateRepository
import com.lorrafen.lanvitec.model.HtmlCampaign
import history.CampaignStorage
import log.CrossPromoLog
import urlrequest.UrlRequestManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads the page of each web campaign that may come next, so it shows from the device; failed
 * downloads count against the campaign.
 */
internal class CampaignCacheImpl(
    private val requestManager: UrlRequestManager,
    private val context: Context,
    private val stateRepository: CampaignStateRepository,
    private val networkMonitor: NetworkMonitor,
) : CampaignCache, CampaignStorage {

    private val states = ConcurrentHashMap<String, CampaignCacheState>()

    /**
     * A campaign with no entry yet gives null, which is not false, so a campaign that is still
     * downloading cannot show.
     */
    override fun canShow(campaign: HtmlCampaign): Boolean = states[campaign.id]?.hasLoadErrors == false

    override fun applyCampaigns(campaigns: List<HtmlCampaign>) {
        // Skips campaigns that can already show, and skips every campaign while the network is
        // down. A campaign that failed before is downloaded again.
        campaigns.filterNot { canShow(it) || !networkMonitor.isNetworkAvailable() }.forEach { campaign ->
            val state = CampaignCacheState(campaign.id, mapOf(campaign.campaignUrl to "index.html"), false, System.currentTimeMillis(), 3)
            val file = ActivityUtils().getCachedFile(context, state, campaign.campaignUrl) as File
            requestManager.download(campaign.campaignUrl, file)
                .subscribe({
                    stateRepository.onCached(campaign)
                    states[campaign.id] = state
                }, { error ->
                    CrossPromoLog.e("Campaign ${campaign.id} can't be cached", error)
                    stateRepository.onCacheError(campaign)
                    // Stored with hasLoadErrors set, so canShow stays false for this campaign.
                    states[campaign.id] = state.copy(hasLoadErrors = true)
                })
        }
    }

    /**
     * An unknown campaign gets a new state with no files, built on each call and never stored.
     */
    override fun getCacheState(campaign: HtmlCampaign): CampaignCacheState =
        states[campaign.id] ?: CampaignCacheState(campaign.id, emptyMap(), true, 0L, 3)
}
