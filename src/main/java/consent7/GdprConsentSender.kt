/*
 * Sends a consent event: it builds an event named gdpr_consent_sent, passes the builder to the
 * event listener, then builds the event and delivers it through the ads config.
 */
package consent7

import analytics.events2.Event
import analytics.events2.Event.EventDefaults.deliver
import events.EventListener2 as EventListener
import events2.AdsConfig

internal class GdprConsentSender(
    private val consentService: AdsConfig,
    private val eventLogger: EventListener
) : ConsentSender {

    override fun send() {
        val builder = Event.EventBuilder("gdpr_consent_sent")
        eventLogger.dispatch(builder)
        builder.build().deliver(consentService)
    }
}
