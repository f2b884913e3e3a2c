package app.ads.render

import analytics.Analytics
import analytics.events2.Event
import events.EventListener
import reporting.EventReporter

/**
 * Report broken render to the analytics.
 */
class BrokenRenderReporter (
    private val analytics: Analytics,
    private val orientationInfoProvider: EventListener,
    private val eventReporter: EventReporter
) : BrokenRenderTarget {

    override fun reportBrokenRender() {
        val event = Event.Builder(BROKEN_RENDER)
            .apply {
                // Orientation and reporter parameters are added before build so they go into the
                // event.
                orientationInfoProvider.appendParams(this)
                eventReporter.appendParams(this)
            }
            .build()
        event.send(analytics)
    }

    private companion object {

        private const val BROKEN_RENDER = "ad_broken_render"

    }
}
