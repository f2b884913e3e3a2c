/*
 * Reports an ignored click-through as the "ad_click_through_ignored" analytics event, letting the
 * orientation provider and safety sink add their data to the builder before it is built and
 * delivered.
 */
package ads.clickthrough

import analytics.events2.Event
import events.EventListener2
import ads.safety3.SafetyInfo
import events2.AdsConfig

internal class ClickThroughEventTracker(
    private val analytics: AdsConfig,
    private val orientationInfoProvider: EventListener2,
    private val sink: SafetyInfo
) :
    CloseListener {

    override fun trackIgnoredClick() {
        Event.Builder("ad_click_through_ignored")
            .also {
                orientationInfoProvider.dispatch(it)
                sink.dispatch(it)
            }.build()
            .deliver(analytics)
    }
}
