package com.draratix.android.sdk.webtraffic

import android.os.SystemClock

/**
 * Stand-in for the DraraTix SDK's page timer: adds up the time between each start and stop.
 */
class PageTimeRecorder {
    private var startedAt = -1L
    private var elapsed = 0L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt >= 0) {
            elapsed += SystemClock.elapsedRealtime() - startedAt
            startedAt = -1L
        }
    }

    fun elapsedMillis(): Long =
        elapsed + if (startedAt >= 0) SystemClock.elapsedRealtime() - startedAt else 0L
}
