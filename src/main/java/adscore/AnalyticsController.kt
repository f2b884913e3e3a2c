/*
 * Interface through which the ads module reports the current screen and reads the stability times,
 * the event enricher and the event listener.
 */
package adscore

import app.events5.EventEnricher
import events.EventListener2

/**
 * The ads module's analytics: current screen name, stability times and what events are enriched
 * with.
 */
interface AnalyticsController {
    fun setScreenName(screenName: String)
    fun getStabilityStartTime(): Long
    fun getEventEnricher(): EventEnricher
    fun getEventListener(): EventListener2
    fun getStabilityEndTime(): Long
}
