/*
 * Builds one event per call: the EventListener2 fills the builder first, then the page's params
 * are put in, and the built event is sent through AdsConfig.
 */
package settingslogging

import analytics.events2.Event
import events.EventListener2
import events2.AdsConfig

/**
 * Sends the events the privacy settings page reports, with the consent properties added.
 */
class PrivacySettingsLogger(
    private val analytics: AdsConfig,
    private val rules: EventListener2
) {
    fun logEvent(eventName: String, params: Map<String, String>) {
        val builder = Event.Builder(eventName)
        rules.dispatch(builder)
        params.forEach { (key, value) -> builder.put(key, value) }
        builder.build().send(analytics)
    }
}
