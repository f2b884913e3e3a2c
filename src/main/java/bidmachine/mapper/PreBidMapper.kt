/*
 * Base for the per-format Amazon pre-bid mappers. Subclasses supply only the slot id, and the base
 * turns it into config and bidders. mapConfig reads that id and marks it enabled only when it is
 * non-empty and AdRules enables AMAZON for this format at the PREBID stage. createBidder wires a
 * new attempt reporter and DI bundle into a PreBidProvider and wraps it in a BidController.
 */
package bidmachine.mapper

import adtype.AdFormat
import ads.session.BidStage
import analytics.AnalyticsController
import android.content.Context
import app.bid.BidController
import app.bid.BidManager
import app.bid.BidProvider
import bid.BidAttemptReporterImpl
import com.lorrafen.ads.AdNetwork
import quanofen.config.AdsConfigDto
import network.NetworkFactory
import ads.config.AmazonPreBidConfig
import ads.config.AmazonPreBidConfigImpl
import prebid.config.PreBidConfig
import prebidprovider.PreBidProvider
import prebidprovider.PreBidProviderDi
import ads.rules.AdRules
import app.session.SessionTracker
import tracking.AnalyticsTracker

internal abstract class PreBidMapper(protected val adType: AdFormat) {

    fun createBidder(
        initialConfig: PreBidConfig,
        context: Context,
        analytics: AnalyticsController,
        sessionTracker: SessionTracker,
        analyticsTracker: AnalyticsTracker,
        networkFactory: NetworkFactory,
        bidManager: BidManager,
    ): BidProvider {
        val reporter = BidAttemptReporterImpl(analytics, analyticsTracker)
        val providerDi = PreBidProviderDi(
            context,
            reporter,
            bidManager,
            analyticsTracker,
            sessionTracker,
            networkFactory
        )
        return BidController(PreBidProvider(initialConfig, adType, providerDi))
    }

    /**
     * Checks the BIDMACHINE network at the PREBID stage, whereas isEnabled checks AMAZON.
     */
    fun hasValidBid(config: AdsConfigDto?): Boolean {
        return AdRules.isNetworkEnabled(config, adType, BidStage.PREBID, AdNetwork.BIDMACHINE)
    }

    /**
     * The && short-circuits, so an empty slot UUID returns false without consulting AdRules.
     */
    fun isEnabled(config: AdsConfigDto?, placementId: String): Boolean {
        return placementId.isNotEmpty() &&
            AdRules.isNetworkEnabled(config, adType, BidStage.PREBID, AdNetwork.AMAZON)
    }

    fun mapConfig(config: AdsConfigDto?): AmazonPreBidConfig {
        val placementId = getPlacementId(config)
        return AmazonPreBidConfigImpl(isEnabled(config, placementId), placementId)
    }

    protected abstract fun getPlacementId(config: AdsConfigDto?): String

}
