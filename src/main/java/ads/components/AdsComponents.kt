package ads.components

import analytics.AnalyticsTracker
import bid.BidAttemptReporter
import app.bid.BidProvider
import networks.NetworkFactory
import tracking.SessionTracker

/**
 * Shared ad components that per-format delegates forward to.
 */
internal interface AdsComponents {
    val preBidMapper: AnalyticsTracker

    val consentMapper: SessionTracker

    val mediatorMapper: BidAttemptReporter

    val dalvaVelMapper: BidProvider

    val adapterMapper: NetworkFactory
}
