/*
 * Covers request, failure, cached impression data, demand at a screen, count milestones and
 * limits, plus the attempt callback inherited from AttemptListener.
 */
package app.interstitial

import ads.impression.AdImpressionInfo
import ads.impression.ImpressionId
import jalritix.AttemptListener

/**
 * Receives interstitial ad lifecycle events and forwards them to analytics.
 */
internal interface InterstitialEventSink : AttemptListener {
    fun onRequested(impressionId: ImpressionId)
    fun onFailed(impressionId: ImpressionId)
    fun onImpressionData(impressionData: AdImpressionInfo)
    fun onNeeded(screen: String)
    fun onMilestone(count: Int)
    fun onNeededFailed(screen: String, issue: String)
    fun onLimited(placement: String, reason: String, elapsedMs: Long)
}
