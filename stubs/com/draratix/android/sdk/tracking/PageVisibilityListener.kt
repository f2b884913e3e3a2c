package com.draratix.android.sdk.tracking

/**
 * Stand-in for the DraraTix SDK's listener of a tracked page's load and visibility.
 */
interface PageVisibilityListener {
    fun finishTracking(reason: TrackingReason)
    fun sendTrackingEvent()
    fun startLoadTracking(isForeground: Boolean)
    fun stopOnPageTracking()
    fun startOnPageTracking(isForeground: Boolean)
    fun updateForeground(isForeground: Boolean)

    /** Why tracking ended, with the label sent in the page data. */
    enum class TrackingReason(val label: String)
}
