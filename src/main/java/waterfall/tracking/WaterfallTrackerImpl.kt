/*
 * Records one ad unit's waterfall as a sequence guarded by the started flag. startWaterfall opens
 * a run, startAttempt and failAttempt open and close single attempts, and finishWaterfall records
 * any open attempt and closes the run. Each accepted step posts a WaterfallEvent, and out-of-order
 * calls are only logged. Attempts can be read only between runs.
 */
package waterfall.tracking

import com.mopub.common.logging.MoPubLog
import com.mopub.common.logging.MoPubLog.SdkLogEvent.CUSTOM
import com.mopub.common.logging.MoPubLog.SdkLogEvent.ERROR
import com.mopub.network.AdResponse
import java.util.concurrent.atomic.AtomicBoolean

internal class WaterfallTrackerImpl : WaterfallTracker {

    private var listener: WaterfallListener? = null
    private val attempts = mutableListOf<WaterfallAttemptData>()
    private var currentAttempt: CurrentAttemptData? = null
    private var adUnitId: String? = null
    /**
     * getAndSet in start and finish lets a double start or a double finish be detected and
     * skipped.
     */
    private var started: AtomicBoolean = AtomicBoolean(false)

    override fun setAdUnitId(adUnitId: String?) {
        // A mid-run change is only logged, and the new id still applies to later events.
        if(this.adUnitId != adUnitId && started.get()){
            MoPubLog.log(ERROR, "AdUnitId changed in progress")
        }
        MoPubLog.log(CUSTOM, "AdUnitId changed from ${this.adUnitId} to $adUnitId")
        this.adUnitId = adUnitId
    }

    override fun setListener(listener: WaterfallListener?) {
        this.listener = listener
    }

    override fun startWaterfall() {
        if (started.getAndSet(true)) {
            MoPubLog.log(ERROR, "Can't start waterfall, already started, skipped, adUnit: $adUnitId")
            return
        }
        MoPubLog.log(CUSTOM, "adUnit: $adUnitId")

        listener?.onEvent(WaterfallEvent.Start(adUnitId))

        // Clearing happens at the next start, so the previous run's data stays readable until
        // then.
        attempts.clear()
    }

    override fun finishWaterfall(errorMessage: String?) {
        MoPubLog.log(CUSTOM, "finishing waterfall")

        if (!started.getAndSet(false)) {
            MoPubLog.log(ERROR, "Can't finish waterfall, waterfall not started, skipped, adUnit: $adUnitId")
            return
        }

        // An attempt still open at finish counts as successful only when errorMessage is null.
        // With no open attempt, nothing is added.
        currentAttempt?.let {
            MoPubLog.log(CUSTOM, "finish attempt with error: $errorMessage, adUnit: $adUnitId")

            attempts.add(buildAttemptData(it, errorMessage == null))
        }

        listener?.onEvent(WaterfallEvent.End(adUnitId, errorMessage))

        currentAttempt = null
    }

    override fun startAttempt(newResponse: AdResponse?) {
        if (!started.get()) {
            MoPubLog.log(ERROR, "Can't start attempt, waterfall not started, skipped, adUnit: $adUnitId")
            return
        }
        // A second start is ignored, so the first attempt keeps its response and start time.
        if (currentAttempt != null) {
            MoPubLog.log(ERROR, "Can't start attempt, previous is in progress, skipped, adUnit: $adUnitId")
            return
        }
        MoPubLog.log(CUSTOM, "adUnit: $adUnitId")

        listener?.onEvent(WaterfallEvent.AttemptStart(adUnitId, newResponse))

        currentAttempt = CurrentAttemptData(newResponse)
    }

    override fun failAttempt(errorMessage: String) {
        if (!started.get()) {
            MoPubLog.log(ERROR, "Can't finish attempt, waterfall not started, skipped, adUnit: $adUnitId")
            return
        }

        val it = currentAttempt
        if (it == null) {
            MoPubLog.log(ERROR, "Can't finish attempt, attempt wasn't started, skipped, adUnit: $adUnitId")
            return
        }
        MoPubLog.log(CUSTOM, "error: $errorMessage, adUnit: $adUnitId")

        listener?.onEvent(WaterfallEvent.AttemptEnd(adUnitId, errorMessage))

        // failAttempt always records a failure; successes come only from finishWaterfall.
        attempts.add(buildAttemptData(it, false))

        currentAttempt = null
    }

    override fun getWaterfallData(): WaterfallData? {
        // Returns null mid-run. Afterwards it returns a copied list, empty if no attempts were
        // recorded, so later clears leave it unchanged.
        if (started.get()) {
            MoPubLog.log(ERROR, "Can't get waterfall data, waterfall is in progress, adUnit: $adUnitId")
            return null
        }
        if (attempts.isEmpty()) {
            MoPubLog.log(CUSTOM, "Attempts are empty, adUnit: $adUnitId")
        }
        return WaterfallData(attempts.toList())
    }

    private fun buildAttemptData(currentAttempt: CurrentAttemptData, isSuccess: Boolean): WaterfallAttemptData {
        // Null when the attempt was started with a null response.
        val attemptAdResponse: AdResponse? = currentAttempt.adResponse
        val impressionData = attemptAdResponse?.impressionData
        val cpmRaw = impressionData?.publisherRevenue ?: 0.0
        // BigDecimal scaling avoids double rounding; for example, revenue 0.0025 becomes a CPM of
        // 2.5, and missing impression data gives 0.0.
        val cpm = cpmRaw.toBigDecimal().times(WaterfallConstants.THOUSAND).toDouble()
        // Missing names become empty strings, and the duration runs from the attempt's start to
        // this call.
        return WaterfallAttemptData(
            adGroupName = impressionData?.adGroupName ?: "",
            adUnitName = impressionData?.adUnitName ?: "",
            cpm = cpm.toDouble(),
            startTimestamp = currentAttempt.startTimeMillis,
            attemptDurationMillis = System.currentTimeMillis() - currentAttempt.startTimeMillis,
            isSuccess = isSuccess,
        )
    }

    /**
     * The default argument stamps the start time when startAttempt creates it.
     */
    private data class CurrentAttemptData(
        val adResponse: AdResponse?,
        val startTimeMillis: Long = System.currentTimeMillis()
    )
}
