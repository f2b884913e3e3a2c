package com.draratix.android.sdk.tracking

import com.draratix.android.sdk.analytics.AnalyticsEventController
import com.draratix.android.sdk.utility.DraraTixLog
import com.draratix.android.sdk.webtraffic.PageTimeRecorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Tracks how long a page spends loading and being viewed,
 * both in the foreground and in the background.
 *
 * @param urlToTrack - The URL of the page being tracked
 */
internal class PageTrackingSession(
    private val urlToTrack: String,
    private val loadingRecorder: PageTimeRecorder,
    private val loadingInBackgroundRecorder: PageTimeRecorder,
    private val onPageRecorder: PageTimeRecorder,
    private val onPageBackgroundRecorder: PageTimeRecorder,
    private val eventController: AnalyticsEventController,
    scope: CoroutineScope
) : PageVisibilityListener, CoroutineScope by scope {

    private var loadTrackingActive = false
    private var onPageTrackingActive = false

    /**
     * Insertion-ordered so "reason" stays the first key in the JSON. It stays "loaded" unless
     * finishTracking runs while load tracking is active.
     */
    private val pageData: MutableMap<String, Any> = linkedMapOf(
        "reason" to "loaded"
    )

    /**
     * Ends Loading Tracking, stopping the loading timers and recording data
     *
     * @param reason The reason for finishing tracking
     */
    override fun finishTracking(reason: PageVisibilityListener.TrackingReason) {
        // Only the first call after startLoadTracking records a reason. Later calls leave the
        // reason and timers unchanged.
        if (loadTrackingActive) {
            loadTrackingActive = false
            getPageData()["reason"] = reason.label

            loadingInBackgroundRecorder.stop()
            loadingRecorder.stop()
        }
    }

    /**
     * Get the page data in a map
     *
     * @return MutableMap with the page load data.
     */
    fun getPageData(): MutableMap<String, Any> {
        // Recomputed on every call, so the map shows the recorder times at the moment it is read.
        // Milliseconds become seconds, so 1500 ms gives 1.5.
        pageData["page_load_time"] = mapOf(
            "foreground" to (loadingRecorder.elapsedMillis() / 1000.0),
            "background" to (loadingInBackgroundRecorder.elapsedMillis() / 1000.0)
        )
        pageData["time_on_page"] = mapOf(
            "foreground" to (onPageRecorder.elapsedMillis() / 1000.0),
            "background" to (onPageBackgroundRecorder.elapsedMillis() / 1000.0)
        )
        return pageData
    }

    /** Logs the page data and sends it as a tracking event */
    override fun sendTrackingEvent() {
        DraraTixLog.d(JSONObject(getPageData()).toString())
        // The page data is read again inside the coroutine, so the times sent can differ from the
        // logged ones if recorders are still running.
        launch {
            eventController.sendEvent(urlToTrack, JSONObject(getPageData()))
        }
    }

    /** @see PageVisibilityListener */
    override fun startLoadTracking(isForeground: Boolean) {
        loadTrackingActive = true
        switchRecorders(
            isForeground,
            loadingRecorder,
            loadingInBackgroundRecorder
        )
    }

    /** @see PageVisibilityListener */
    override fun stopOnPageTracking() {
        onPageTrackingActive = false
        // Both recorders are stopped, whichever one was running.
        onPageRecorder.stop()
        onPageBackgroundRecorder.stop()
    }

    /** @see PageVisibilityListener */
    override fun startOnPageTracking(isForeground: Boolean) {
        onPageTrackingActive = true
        switchRecorders(
            isForeground,
            onPageRecorder,
            onPageBackgroundRecorder
        )
    }

    /** @see PageVisibilityListener */
    override fun updateForeground(isForeground: Boolean) {
        // Only phases that are still active switch recorders, so a finished phase's timers are
        // never restarted here.
        if (loadTrackingActive) {
            switchRecorders(
                isForeground,
                loadingRecorder,
                loadingInBackgroundRecorder
            )
        }
        if (onPageTrackingActive) {
            switchRecorders(
                isForeground,
                onPageRecorder,
                onPageBackgroundRecorder
            )
        }
    }

    /**
     * Stops one recorder and starts the other based on [isForeground]
     */
    private fun switchRecorders(
        isForeground: Boolean,
        foregroundRecorder: PageTimeRecorder,
        backgroundRecorder: PageTimeRecorder
    ) {
        if (isForeground) {
            foregroundRecorder.start()
            backgroundRecorder.stop()
        } else {
            foregroundRecorder.stop()
            backgroundRecorder.start()
        }
    }
}
