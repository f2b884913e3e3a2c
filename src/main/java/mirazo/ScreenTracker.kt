/*
 * Tracks the screen in front and sends an ad_screen_time event for the screen being left. Names
 * come from the class names of resumed activities that are not finishing. A false value from the
 * connectivity tracker's stream maps to the name background.
 */
package mirazo

import android.os.SystemClock

import ads.session.AdSessionHolder

import analytics.events2.Event

import lifecycle.ActivityTracker

import network.NetworkFactory

import ads.mopub.ActivityUtils

class ScreenTracker(
    connectivityTracker: NetworkFactory,
    activityTracker: ActivityTracker,
    val analyticsTracker: AdSessionHolder,
) : ScreenHistory {

    override var currentScreen: String? = null

    override var previousScreen: String? = null

    var lastChangeTime = 0L

    init {
        connectivityTracker.asObservable(true)
            .filter { isForeground -> !isForeground }
            .subscribe { onScreenChanged("background") }

        activityTracker.asObservable(ActivityTracker.RESUMED)
            .filter { (_, activity) -> !activity.isFinishing }
            .subscribe { (_, activity) -> onScreenChanged(activity.javaClass.simpleName) }
    }

    override fun onScreenChanged(screen: String) {
        // A repeated name returns before the clock is read, so reporting the same screen again
        // keeps its original start time.
        if (currentScreen == screen) return

        val changeTime = SystemClock.elapsedRealtime()
        val prevChangeTime = lastChangeTime
        lastChangeTime = changeTime

        val prevScreen = currentScreen
        // Sends no event for the first screen, or for a stay of 1000 ms or less such as 400 ms.
        // The names still rotate below in those cases.
        if (prevScreen != null && changeTime - prevChangeTime > 1000L) {
            val formattedScreenTime = ActivityUtils.formatInterval(prevChangeTime, changeTime, 4)
            val builder = Event.Builder("ad_screen_time")
            builder.param("screen", prevScreen)
            builder.param("time_1s", formattedScreenTime)
            builder.build().send(analyticsTracker.analytics)
        }

        previousScreen = currentScreen
        currentScreen = screen
    }
}
