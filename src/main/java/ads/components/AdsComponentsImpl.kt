package ads.components

import analytics.AnalyticsTracker
import android.content.Context
import bid.BidAttemptReporter
import app.bid.BidProvider
import network.NetworkFactory
import app.session.SessionTracker

/**
 * AdsComponentsImpl provides override of properties for [AdsComponents].
 *
 * @param context The context.
 */
internal class AdsComponentsImpl(
    val context: Context,
    override val mediatorMapper: BidAttemptReporter,
    override val dalvaVelMapper: BidProvider,
    override val preBidMapper: AnalyticsTracker,
    override val consentMapper: SessionTracker,
    override val adapterMapper: NetworkFactory
) : AdsComponents
