/*
 * The set of tracker, reporter, provider and factory dependencies that ad components share.
 */
package ads.components

import analytics.AnalyticsTracker
import bid.BidAttemptReporter
import app.bid.BidProvider
import network.NetworkFactory
import app.session.SessionTracker

internal interface AdsComponents {
    /**
     * analyticsTracker returns this same instance unless an implementer overrides it.
     */
    val preBidMapper: AnalyticsTracker

    /** The clock of the bid caches. */
    val analyticsTracker: AnalyticsTracker get() = preBidMapper

    val consentMapper: SessionTracker

    val mediatorMapper: BidAttemptReporter

    val dalvaVelMapper: BidProvider

    val adapterMapper: NetworkFactory
}
