/*
 * Turns each GDPR link click into a gdpr_link_click event. Shared fields come from commonInfo
 * first, then the url and screen name are added, and the event is delivered to analytics.
 */
package app.gdpr

import analytics.events2.Event
import events.EventListener2
import events2.AdsConfig
import links.GdprLinkListener

open class GdprLinkTracker(
    private val commonInfo: EventListener2, private val analytics: AdsConfig) : GdprLinkListener {

    override fun onLinkClicked(url: String, screenName: String) {
        val builder = Event.Builder("gdpr_link_click")
        commonInfo.dispatch(builder)
        builder.put("link", url)
        builder.put("screen", screenName)
        val event = builder.build()
        event.deliver(analytics)
    }
}
