/*
 * Contract for the two reporting paths: reportAnr takes the ANR error itself, while reportCrash
 * takes optional context pieces plus a thread count supplied by the caller.
 */
package app.core

import ads.loadstate.AdLoadStateInfo
import anrextra.AnrExtra
import app.anr.AnrError
import crashdata.CrashMemoryData
import java.io.UnsupportedEncodingException

/**
 * Reports ANR events and crashes as analytics events.
 */
interface CrashReporter {
    @Throws(UnsupportedEncodingException::class)
    fun reportAnr(anrError: AnrError, anrExtra: AnrExtra?)
    fun reportCrash(
        anrExtra: AnrExtra?,
        crashData: CrashMemoryData?,
        fanBanner: AdLoadStateInfo?,
        fanInterstitial: AdLoadStateInfo?,
        fanRewarded: AdLoadStateInfo?,
        threadCount: Int,
    )
}
