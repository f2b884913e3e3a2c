/*
 * Wraps an AnalyticsController and forwards every AnalyticsController member to it through Kotlin
 * delegation. It adds ad trackers taken from the dependency container and keeps the current
 * AnalyticsConfig, so onAdEvent passes a config to the threshold tracker only when it differs from
 * the last one.
 */
package com.lorrafen.ads.analytics

import abtest.AbTestWaterfallTracker
import adblock.AdBlockTracker
import adscore.AdsAnalyticsController
import adscore.AnalyticsController
import analytics2.AnalyticsConfig
import analyticsdi.AdsAnalyticsDependencies
import analyticsdi.AdsAnalyticsDependenciesImpl
import androidx.annotation.Keep
import app.events2.ThresholdEventTracker
import app.mapping2.RevenueTracker

internal class AdsAnalyticsControllerImpl(
    dependencies: AdsAnalyticsDependencies,
    val controller: AnalyticsController
) : AdsAnalyticsController, AnalyticsController by controller {

    @Keep
    private val adBlockTracker: AdBlockTracker

    @Keep
    private val abTestWaterfallTracker: AbTestWaterfallTracker

    @Keep
    private val revenueTracker: RevenueTracker

    @Keep
    private val avgEventManager: ThresholdEventTracker

    var currentState: AnalyticsConfig

    init {
        // The cast throws ClassCastException for any AdsAnalyticsDependencies that is not
        // AdsAnalyticsDependenciesImpl.
        val impl = dependencies as AdsAnalyticsDependenciesImpl
        adBlockTracker = impl.adBlockTracker
        abTestWaterfallTracker = impl.abTestWaterfallTracker
        revenueTracker = impl.revenueTracker
        avgEventManager = impl.avgEventManager
        currentState = impl.config
    }

    override fun onAdEvent(event: AnalyticsConfig) {
        // Equal configs are dropped, so repeated events carrying the same config never reach
        // avgEventManager.
        if (currentState == event) return
        currentState = event

        avgEventManager.session = event
    }
}
