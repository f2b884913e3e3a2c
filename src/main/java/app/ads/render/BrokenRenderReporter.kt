/*
 * Builds one ad_broken_render event per call, lets two dispatchers add to the builder, then sends
 * it through the analytics config.
 */
package app.ads.render

import events2.AdsConfig
import analytics.events2.Event
import events.EventListener2 as EventListener
import ads.safety3.SafetyInfo

/**
 * Report broken render to the analytics.
 */
class BrokenRenderReporter (
    private val analytics: AdsConfig,
    private val orientationInfoProvider: EventListener,
    private val eventReporter: SafetyInfo
) : BrokenRenderTarget {

    override fun reportBrokenRender() {
        val event = Event.Builder(BROKEN_RENDER)
            .apply {
                // Both write into the same builder before build, so their fields land in one
                // event.
                orientationInfoProvider.dispatch(this)
                eventReporter.dispatch(this)
            }
            .build()
        event.send(analytics)
    }

    private companion object {

        private const val BROKEN_RENDER = "ad_broken_render"

    }
}
