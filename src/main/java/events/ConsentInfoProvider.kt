/*
 * Delegates everything to the wrapped properties listener; addConsentParams and appendConsent are
 * extra entry points that run the very same dispatch.
 */
package events

import analytics.events2.Event

/**
 * Adds the consent properties (LAT, region, GDPR, CCPA and easy consent states) to an event.
 */
class ConsentInfoProvider(private val properties: EventListener2) : EventListener2 {

    override fun dispatch(eventBuilder: Event.EventBuilder) = properties.dispatch(eventBuilder)

    fun addConsentParams(eventBuilder: Event.EventBuilder) = dispatch(eventBuilder)

    fun appendConsent(eventBuilder: Event.EventBuilder) = dispatch(eventBuilder)
}
