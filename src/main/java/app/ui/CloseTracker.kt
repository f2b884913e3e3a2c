/*
 * Reports an ignored close click as the event ad_close_click_ignored. The builder goes through
 * orientationInfoProvider.dispatch and then eventTracker.dispatch, and the built event is
 * delivered to analytics.
 */
package app.ui

import ads.safety3.SafetyInfo
import analytics.events2.Event
import events2.AdsConfig
import events.EventListener2

internal class CloseTracker(
    private val analytics: AdsConfig,
    private val orientationInfoProvider: EventListener2,
    private val eventTracker: SafetyInfo,
) : CloseCallback {

    override fun onClose() {
        Event.EventBuilder("ad_close_click_ignored".toString())
            .apply(orientationInfoProvider::dispatch)
            .also(eventTracker::dispatch)
            .build()
            .deliver(analytics)
    }

}
