/*
 * Wires the campaign objects together in its constructor, then forwards its public calls to the
 * resulting LanviTecPresenter. One LanviTecStorage, CampaignListenerImpl, network monitor and
 * UrlRequestManager are shared by the repositories, cache, campaign manager and connection owner.
 * As a result, all of them see the same persisted state and request path. The companion
 * ServiceLocator creates the instance through LanviTecFactory.
 */
package lanvitec

import analytics.Analytics
import dc.AnalyticsIds
import android.app.Activity
import android.content.Context
import app.mapping.ConnectionOwner
import app.network.NetworkMonitor
import hc.AppComponent
import campaigncache.CampaignCacheImpl
import campaignlog.CampaignListenerImpl
import lanvitec.campaign.CampaignManager
import campaignstate.CampaignStateRepository
import crosspromostorage.LanviTecStorage
import io.reactivex.Observable
import app.config2.Metrics
import ads.lanvitec3.LanviTecConfigRepository
import common.ServiceLocator
import urlrequest.UrlRequestManager

class LanviTecManager(context: Context) : LanviTecController {

    private val lanviTec: LanviTecInterstitial

    init {
        val persistence = LanviTecStorage(context)
        val listener = CampaignListenerImpl(
            persistence,
            Analytics,
            AppComponent.sessionTracker()
        )
        val networkInfo = NetworkMonitor.get(
            context
        )
        val impressUrlProvider = UrlRequestManager(
            context,
            networkInfo
        )
        val clickUrlProvider = CampaignStateRepository(
            persistence, listener
        )
        val requestBuilder = CampaignCacheImpl(
            impressUrlProvider, context, clickUrlProvider, networkInfo
        )
        val configRepository = LanviTecConfigRepository(
            Metrics.get()
        )
        val selector = CampaignManager(
            context,
            configRepository,
            requestBuilder,
            persistence,
            AppComponent.sessionTracker(),
            clickUrlProvider
        )
        // Only the Observable is handed on; it is not subscribed here.
        val analyticsIds = AnalyticsIds.get().observeAdvertisingId()
        val mapper = ConnectionOwner(
            listener,
            analyticsIds, impressUrlProvider
        )
        // The presenter receives CampaignManager as its selector and CampaignCacheImpl as its
        // cache.
        lanviTec = LanviTecPresenter(
            mapper, listener,
            AppComponent.get().applicationTracker, AppComponent.sessionTracker(),
            AppComponent.activityTracker(), networkInfo,
            selector, requestBuilder
        )
    }

    /**
     * The presenter: shows campaigns and hears what the campaign screens do.
     */
    internal val api: LanviTecInterstitial get() = lanviTec

    override fun isAvailable(): Boolean {
        return lanviTec.isAvailable()
    }

    /**
     * Always requests a high-priority selection. The result is still false when no campaign is
     * selected or the show checks fail.
     */
    override fun show(activity: Activity): Boolean {
        return lanviTec.showCampaign(activity, true)
    }

    /**
     * Only rewarded events are exposed here; interstitial events are reachable through api.
     */
    override fun observeEvents(): Observable<Int> {
        return lanviTec.getRewardedEvents()
    }

    companion object : ServiceLocator<LanviTecManager, Context>(LanviTecFactory) {

        /**
         * Returns the companion itself, typed as its ServiceLocator.
         */
        val factory: ServiceLocator<LanviTecManager, Context> get() = this

        fun instance(): LanviTecManager {
            // Obtains the instance from the ServiceLocator, which creates it through
            // LanviTecFactory.
            return requireInstance()
        }
    }
}
