/*
 * Records the timing and outcome of each bid stage within one attempt cycle for a single ad
 * format. beginCycle opens the cycle. startAttempt stamps a start time for a stage, and
 * finishAttempt stamps its end, sets success or an issue, and appends the built provider data to
 * the cycle. buildAttempt returns the collected cycle and then resets all state.
 */
package jalritix

import ads.attempt.AdProviderData
import ads.attempt.ControllerAttemptData
import ads.impression.ImpressionId
import ads.session.AdFormat
import ads.session.BidStage
import com.lorrafen.ads.AdNetwork
import analytics.AnalyticsTracker
import logging.AdLogger
import java.util.Objects

internal class AttemptTracker(
    private val adUnit: AdFormat,
    private val calendar: AnalyticsTracker,
    private val log: AdLogger
) {
    /**
     * At most one open attempt exists per stage; a repeated start replaces the earlier builder.
     */
    private val attempts: MutableMap<BidStage, AdProviderData.Builder> = mutableMapOf()
    private var pendingAttempt: ControllerAttemptData.Builder? = null

    fun finishAttempt(
        stage: BidStage,
        network: AdNetwork?,
        cpm: Double?,
        issue: String?,
        error: Throwable?
    ) {
        val attempt = attempts[stage]
        if (attempt == null) {
            Objects.requireNonNull(log)
            return
        }
        attempt.endTimestamp = calendar.now()
        // Any cpm marks success, with a null network recorded as UNKNOWN. Without a cpm, an
        // error's message takes precedence over the issue text.
        if (cpm != null) {
            attempt.isSuccess = true
            attempt.adNetwork = network ?: AdNetwork.UNKNOWN
            attempt.cpm = cpm
        } else if (error != null) {
            attempt.issue = error.message
        } else {
            attempt.issue = issue
        }
        // If no cycle was begun, the finished attempt is dropped, though the stage is still
        // removed.
        pendingAttempt?.adProvidersData?.add(attempt.build())
        attempts.remove(stage)
    }

    fun startAttempt(stage: BidStage) {
        if (attempts.containsKey(stage)) {
            Objects.requireNonNull(log)
        }
        val attempt = AdProviderData.Builder(stage)
        attempt.startTimestamp = calendar.now()
        attempts[stage] = attempt
    }

    /**
     * @return null if no attempt cycle activated, built [ControllerAttemptData] otherwise
     */
    fun buildAttempt(): ControllerAttemptData? = pendingAttempt
            ?.build()
            .also {
                pendingAttempt = null
                attempts.clear()
            }

    fun beginCycle(impressionId: ImpressionId) {
        pendingAttempt = ControllerAttemptData.Builder(adUnit, impressionId)
    }
}
