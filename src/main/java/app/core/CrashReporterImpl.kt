/*
 * Turns ANR and crash reports into analytics events. Each method starts an event builder and lets
 * the extra, web view, device and ad-state sources add their fields. It then adds its own values
 * and delivers the built event with adsConfig. Null optional inputs are skipped, except a missing
 * AnrExtra, which becomes type "no".
 */
package app.core

import ads.loadstate.AdLoadStateInfo
import analytics.events2.Event
import analytics.events2.EventImpl
import android.app.ActivityManager
import android.os.Bundle
import anrextra.AnrExtra
import app.anr.AnrError
import app.events5.WebViewEnricher
import crashdata.CrashMemoryData
import environment.Environment
import events.EventListener2
import events2.AdsConfig
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

internal class CrashReporterImpl(
    private val listener: EventListener2,
    private val webViewEnricher: WebViewEnricher,
    private val adsConfig: AdsConfig,
    private val environment: Environment,
) : CrashReporter {
    @Throws(UnsupportedEncodingException::class)
    override fun reportAnr(anrError: AnrError, anrExtra: AnrExtra?) {
        val eventBuilder = Event.EventBuilder("ad_anr")
        listener.dispatch(eventBuilder)
        webViewEnricher.enrich(eventBuilder)

        if (anrExtra != null) anrExtra.enrich(eventBuilder)
        else eventBuilder.putString("type", "no")

        environment.connectionInfo.enrich(eventBuilder)
        environment.deviceInfo.enrich(eventBuilder)

        val threadCount = Thread.activeCount()
        eventBuilder.putInt("thread_count", threadCount)

        // getMyMemoryState fills the fresh RunningAppProcessInfo for the calling process, and only
        // foreground or visible importance counts as visible.
        val rInfo = ActivityManager.RunningAppProcessInfo().also {
            ActivityManager.getMyMemoryState(it)
        }
        val isVisible =
            rInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    rInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        val extras = eventBuilder.data as Bundle
        extras.putBoolean("visible", isVisible)

        // URL-encoding turns the multi-line trace into one string value; with UTF-8, "at
        // a.B(C.kt:1)" becomes "at+a.B%28C.kt%3A1%29". The charset-name overload is why
        // UnsupportedEncodingException is declared.
        val encodedStacktrace = URLEncoder.encode(anrError.stackTrace, Charsets.UTF_8.name())
        eventBuilder.putString("stacktrace", encodedStacktrace)
        Event.EventDefaults.deliver(eventBuilder.build() as EventImpl, adsConfig)
    }

    override fun reportCrash(
        anrExtra: AnrExtra?,
        crashData: CrashMemoryData?,
        fanBanner: AdLoadStateInfo?,
        fanInterstitial: AdLoadStateInfo?,
        fanRewarded: AdLoadStateInfo?,
        threadCount: Int,
    ) {
        val eventBuilder = Event.EventBuilder("ad_crash")
        if (anrExtra != null) anrExtra.enrich(eventBuilder)
        else eventBuilder.putString("type", "no")

        webViewEnricher.enrich(eventBuilder)

        crashData?.ramInfo?.enrich(eventBuilder)
        crashData?.diskInfo?.enrich(eventBuilder)

        fanBanner?.enrich(eventBuilder)
        fanInterstitial?.enrich(eventBuilder)
        fanRewarded?.enrich(eventBuilder)

        // Unlike reportAnr, the thread count here comes from the caller rather than from
        // Thread.activeCount().
        eventBuilder.putInt("thread_count", threadCount)
        val event = eventBuilder.build()
        Event.EventDefaults.deliver(event as EventImpl, adsConfig)
    }
}
