package com.draratix.android.sdk.tracking

/**
 * Stand-in for the DraraTix SDK's listener of video playback events, which hands them on to the
 * video trackers added to it.
 */
interface VideoEventListener {
    suspend fun onStart()
    suspend fun onProgress(duration: Long, position: Long)
    suspend fun onFirstQuartile()
    suspend fun onMidpoint()
    suspend fun onThirdQuartile()
    suspend fun onTimeProgress(seconds: Long)
    suspend fun addTracker(tracker: VideoTracker)
    suspend fun onNonViewable()
    suspend fun onView()
    suspend fun onViewable()
    suspend fun onResume()
    suspend fun onPause()
    suspend fun onComplete()
    suspend fun onSkip()
    suspend fun onImpression()
    suspend fun onClick()
    suspend fun onClose()
}
