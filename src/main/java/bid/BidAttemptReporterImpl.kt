/*
 * Turns bid attempts and expired bids into named analytics events. Each method fills an
 * Event.EventBuilder with the ad type, start time, duration, ad group and unit names and price. It
 * then delivers the built EventImpl together with the AdsConfig held in the field named analytics.
 * The field named clock supplies now() for a bid's expiration age.
 */
package bid

import ads.session.AdType
import analytics.AnalyticsTracker
import analytics.events2.Event
import analytics.events2.EventImpl
import app.bid.Bid2
import events2.AdsConfig
import java.util.concurrent.TimeUnit

class BidAttemptReporterImpl(
    val analytics: AdsConfig,
    val clock: AnalyticsTracker
) : BidAttemptReporter {
    override fun reportBidExpiration(
        adType: AdType,
        bid: Bid2,
        attemptData: BidAttemptData
    ) {
        val builder = Event.EventBuilder("ad_bid_expiration")
        builder.put("ad_type", adType)
        builder.putLong("start", bid.timestamp)
        builder.putLong("delta", attemptData.attemptDurationMillis)
        builder.put("adgroup_name_prebid", attemptData.adGroupName)
        builder.put("adunit_name", attemptData.adUnitName)
        builder.put("network", bid.network.value)
        // Records the bid's age in whole seconds, truncated: a bid stamped 1000 ms with now() at
        // 4500 ms gives 3.
        builder.putLong(
            "bid_expiration",
            TimeUnit.MILLISECONDS.toSeconds(clock.now() - bid.timestamp)
        )
        builder.putFloat("cpm", bid.price)
        val event = builder.build()
        Event.EventDefaults.deliver(event as EventImpl, analytics)
    }

    override fun reportAttempt(adType: AdType, attempt: BidAttemptData) {
        val eventBuilder = Event.EventBuilder("ad_attempt_prebid_v1")
        eventBuilder.put("ad_type", adType)
        // reportAttempt needs a BidAttemptDataImpl; any other BidAttemptData fails this cast with
        // a ClassCastException.
        eventBuilder.putLong(
            "start",
            (attempt as BidAttemptDataImpl).startTimestamp
        )
        eventBuilder.put("adgroup_name_prebid", attempt.adGroupName)
        eventBuilder.put("adunit_name", attempt.adUnitName)
        eventBuilder.putLong("delta", attempt.attemptDurationMillis)
        val cpm: Float = attempt.cpm
        // A cpm of zero or less, such as the Builder's default of 0, is left out of the event.
        if (cpm > 0.0f) {
            eventBuilder.putFloat("cpm", cpm)
        }
        // Only failed attempts, meaning those with a non-null issue, carry the issue key.
        if (attempt.hasIssue()) {
            eventBuilder.put("issue", attempt.issue)
        }
        val event = eventBuilder.build()
        Event.EventDefaults.deliver(event as EventImpl, analytics)
    }
}
