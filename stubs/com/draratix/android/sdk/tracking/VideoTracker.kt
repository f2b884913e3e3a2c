package com.draratix.android.sdk.tracking

/**
 * Stand-in for the DraraTix SDK's video event tracker. Its trackers implement only the events
 * they report; every event has an empty default.
 */
interface VideoTracker {
    suspend fun onStart() {}
    suspend fun onFirstQuartile() {}
    suspend fun onMidpoint() {}
    suspend fun onThirdQuartile() {}
    suspend fun onTimeProgress(seconds: Long) {}
    suspend fun onProgress(currentSeconds: Long) {}
    suspend fun onNonViewable() {}
    suspend fun onView() {}
    suspend fun onViewable() {}
    suspend fun onImpression() {}
    suspend fun onResume() {}
    suspend fun onPause() {}
    suspend fun onComplete() {}
    suspend fun onSkip() {}
    suspend fun onClick() {}
    suspend fun onClose() {}
    suspend fun onMute() {}
    suspend fun onUnmute() {}
    suspend fun onFullscreen() {}
    suspend fun onExitFullscreen() {}
    suspend fun start() {}
    suspend fun firstQuartile() {}
    suspend fun midpoint() {}
    suspend fun thirdQuartile() {}
    suspend fun complete() {}
    suspend fun pause() {}
    suspend fun resume() {}
    suspend fun skip() {}
    suspend fun click() {}
    suspend fun onAdStarted() {}
    suspend fun onAdProgress(progress: Long) {}
    suspend fun onAdLoaded() {}
    suspend fun onAdPrepared() {}
    suspend fun onAdBuffering() {}
    suspend fun onAdVolumeChanged() {}
}
