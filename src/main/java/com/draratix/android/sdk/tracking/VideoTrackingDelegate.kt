/*
 * Fans video playback events out to every registered VideoTracker, sending most milestone events
 * at most once per delegate instance. Progress updates drive the start and quartile events from
 * the ratio of position to duration, and report each distinct position/1000 value once. A single
 * Mutex serializes every forwarding method and addTracker, so the sent flags, the tracker list and
 * the time set are all read and written under one lock. Trackers added later receive only events
 * forwarded after they join.
 */
package com.draratix.android.sdk.tracking

import java.util.Collections
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoTrackingDelegate : VideoEventListener {

    /**
     * Each flag is set before forwarding and never reset, so the matching event reaches trackers
     * at most once for the life of this delegate.
     */
    private var startSent = false
    private var firstQuartileSent = false
    private var midpointSent = false
    private var thirdQuartileSent = false
    private var impressionSent = false
    private var completeSent = false
    /**
     * Shared by onViewable and onNonViewable: whichever is called first sets it and forwards its
     * event, and the other is then dropped.
     */
    private var viewableSent = false
    private var viewSent = false
    private var closeSent = false
    private var skipSent = false

    private val mutex = Mutex()
    private val trackers = Collections.synchronizedList(mutableListOf<VideoTracker>())
    /**
     * Holds position/1000 values already reported by onProgress, so repeated positions in the same
     * bucket produce one onTimeProgress.
     */
    private val trackedTimes = Collections.synchronizedSet(mutableSetOf<Long>())

    override suspend fun onStart() {
    }

    override suspend fun onProgress(duration: Long, position: Long) {
        mutex.withLock {
            // A zero or negative duration returns before any state changes, which also avoids
            // dividing by zero when computing pct.
            if (duration <= 0) return

            // Integer division truncates, so positions 2000 and 2999 both give 2.
            val timeMs = position / 1000
            val pct: Float = (position.toFloat() / duration.toFloat())

            if (!startSent) {
                startSent = true
                trackers.forEach {
                    it.onStart()
                }
            }
            // Thresholds are strict: with duration 1000, position 250 gives pct 0.25 and does not
            // fire, while 251 does. A single update past 0.75 fires all three quartiles in order.
            if (!firstQuartileSent && pct > 0.25f) {
                firstQuartileSent = true
                trackers.forEach {
                    it.onFirstQuartile()
                }
            }
            if (!midpointSent && pct > 0.5f) {
                midpointSent = true
                trackers.forEach {
                    it.onMidpoint()
                }
            }
            if (!thirdQuartileSent && pct > 0.75f) {
                thirdQuartileSent = true
                trackers.forEach {
                    it.onThirdQuartile()
                }
            }
            // Returning inside withLock still releases the mutex, because withLock unlocks in a
            // finally block.
            if (trackedTimes.contains(timeMs)) return

            trackedTimes.add(timeMs)
            trackers.forEach {
                it.onTimeProgress(timeMs)
            }
        }
    }

    override suspend fun onFirstQuartile() { }

    override suspend fun onMidpoint() { }

    override suspend fun onThirdQuartile() { }

    override suspend fun onTimeProgress(seconds: Long) { }

    /**
     * Propagates a given video tracker to the underlying trackers list
     */
    override suspend fun addTracker(tracker: VideoTracker) {
        // Guarded by the same mutex, so a tracker is never added while a forwarding loop iterates
        // the list.
        mutex.withLock {
            trackers.add(tracker)
        }
    }

    override suspend fun onNonViewable() {
        mutex.withLock {
            if (viewableSent) return

            viewableSent = true
            trackers.forEach {
                it.onNonViewable()
            }
        }
    }

    override suspend fun onView() {
        mutex.withLock {
            if (viewSent) return

            viewSent = true
            trackers.forEach {
                it.onView()
            }
        }
    }

    override suspend fun onViewable() {
        mutex.withLock {
            if (viewableSent) return

            viewableSent = true
            trackers.forEach {
                it.onViewable()
            }
        }
    }

    /**
     * Resume, pause and click have no sent flag, so every call is forwarded.
     */
    override suspend fun onResume() {
        mutex.withLock {
            trackers.forEach {
                it.onResume()
            }
        }
    }

    override suspend fun onPause() {
        mutex.withLock {
            trackers.forEach {
                it.onPause()
            }
        }
    }

    override suspend fun onComplete() {
        mutex.withLock {
            if (completeSent) return

            completeSent = true
            trackers.forEach {
                it.onComplete()
            }
        }
    }

    override suspend fun onSkip() {
        mutex.withLock {
            if (skipSent) return

            skipSent = true
            trackers.forEach {
                it.onSkip()
            }
        }
    }

    override suspend fun onImpression() {
        mutex.withLock {
            if (impressionSent) return

            impressionSent = true
            trackers.forEach {
                it.onImpression()
            }
        }
    }

    override suspend fun onClick() {
        mutex.withLock {
            trackers.forEach {
                it.onClick()
            }
        }
    }

    override suspend fun onClose() {
        mutex.withLock {
            if (closeSent) return
            closeSent = true
            trackers.forEach {
                it.onClose()
            }
        }
    }
}
