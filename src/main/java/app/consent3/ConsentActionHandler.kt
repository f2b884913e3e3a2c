/*
 * Turns consent choices into analytics events: each method names its event, lets the consent info
 * provider append consent data, then sends it through analytics.
 */
package app.consent3

import analytics.Analytics
import analytics.events2.Event
import app.gdpr.GdprLinkTracker
import events.ConsentInfoProvider

/**
 * Handles consent actions and logs into analytics
 */
class ConsentActionHandler(private val consentInfoProvider: ConsentInfoProvider, private val analytics: Analytics) : GdprLinkTracker(consentInfoProvider, analytics), ConsentLogger {

    override fun acceptAds() {
        val builder = Event.Builder("gdpr_ads_action")
        consentInfoProvider.appendConsent(builder)
        // Only the ads event adds an action parameter, and its value is always accept.
        builder.param("action", "accept")
        Event.send(builder.build(), analytics)
    }

    override fun acceptTerms() {
        val builder = Event.Builder("gdpr_terms_accepted")
        consentInfoProvider.appendConsent(builder)
        Event.send(builder.build(), analytics)
    }
}
