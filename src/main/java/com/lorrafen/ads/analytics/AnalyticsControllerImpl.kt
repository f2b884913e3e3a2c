/*
 * Builds the base analytics controller from the trackers held by an AnalyticsDependenciesImpl and
 * answers the AnalyticsController calls with them. Screen names and the stability start and end
 * times go to the matching tracker. The enricher and listener getters return the stored objects
 * unchanged. The remaining trackers are only assigned here, so they live as long as the controller
 * does.
 */
package com.lorrafen.ads.analytics

import adscore.AnalyticsController
import analyticsdi.AnalyticsDependencies
import analyticsdi.AnalyticsDependenciesImpl
import androidx.annotation.Keep
import app.events5.EventEnricher
import events.EventListener2
import screenname.ScreenNameController
import app.screenshot.ScreenshotTracker
import session.SessionEventManager
import spenttime.SpentTimeTracker
import stability.StabilityTracker

internal class AnalyticsControllerImpl(
    dependencies: AnalyticsDependencies
) : AnalyticsController {

    @Keep
    private val screenshotTracker: ScreenshotTracker

    @Keep
    private val spentTimeTracker: SpentTimeTracker

    @Keep
    private val sessionEventManager: SessionEventManager

    @Keep
    private val screenNameController: ScreenNameController

    @Keep
    private val stabilityTracker: StabilityTracker

    val deviceInfo: EventEnricher
    val adsStatusA: EventListener2
    val adsStatusB: EventListener2

    init {
        // A dependencies object of any other class makes this cast throw ClassCastException.
        val impl = dependencies as AnalyticsDependenciesImpl
        screenshotTracker = impl.screenshotTracker
        spentTimeTracker = impl.spentTimeTracker
        sessionEventManager = impl.sessionEventManager
        screenNameController = impl.screenNameController
        stabilityTracker = impl.stabilityTracker
        deviceInfo = impl.deviceInfo
        adsStatusA = impl.adsStatusA
        adsStatusB = impl.adsStatusB
    }

    override fun setScreenName(screenName: String) {
        screenNameController.setScreenName(screenName)
    }

    override fun getStabilityStartTime(): Long = stabilityTracker.getStabilityStartTime()

    override fun getEventEnricher(): EventEnricher = deviceInfo

    override fun getEventListener(): EventListener2 = adsStatusB

    override fun getStabilityEndTime(): Long = stabilityTracker.getStabilityEndTime()
}
