/*
 * Turns consent screen actions into analytics events. Each callback builds an Event with consent
 * parameters from ConsentInfoProvider, adds an action and usually a state, and sends it through
 * the AdsConfig sender. Link handling is inherited from GdprLinkTracker, which gets the same two
 * collaborators. Partner choices use their own event name, and every other action shares the
 * preferences event name.
 */
package consent.ui

import analytics.events2.Event
import app.gdpr.GdprLinkTracker
import events.ConsentInfoProvider
import events2.AdsConfig

internal class ConsentActionReporter(
    private val consentInfoProvider: ConsentInfoProvider,
    private val eventSender: AdsConfig
) : GdprLinkTracker(consentInfoProvider, eventSender), ConsentActionListener {

    override fun acceptAll(consented: Boolean?) {
        Event.Builder("gdpr_ads_preferences_action").apply {
            consentInfoProvider.addConsentParams(this)
            this["action"] = "accept_all"
            this["state"] = describeState(consented)
        }.build().send(eventSender)
    }

    override fun partnersChanged(accepted: Boolean, consented: Boolean?) {
        Event.Builder("gdpr_ads_partners_action").apply {
            consentInfoProvider.addConsentParams(this)
            // The accepted flag chooses the action, while consented separately describes the
            // overall state; for example, accepted=true with consented=null gives action accept
            // and state partial.
            this["action"] = if (accepted) "accept" else "reject"
            this["state"] = describeState(consented)
        }.build().send(eventSender)
    }

    override fun learnMore() {
        Event.Builder("gdpr_ads_preferences_action").apply {
            consentInfoProvider.addConsentParams(this)
            // learn_more is the only action sent without a state key.
            this["action"] = "learn_more"
        }.build().send(eventSender)
    }

    override fun saveAndExit(consented: Boolean?) {
        Event.Builder("gdpr_ads_preferences_action").apply {
            consentInfoProvider.addConsentParams(this)
            this["action"] = "save_and_exit"
            this["state"] = describeState(consented)
        }.build().send(eventSender)
    }

    /**
     * A null consented value maps to partial, which covers any mix of choices.
     */
    private fun describeState(consented: Boolean?): String =
        when (consented) {
            true -> "all accepted"
            false -> "all rejected"
            else -> "partial"
        }

    /**
     * Builds the same fields as partnersChanged but under the preferences event name.
     */
    override fun preferencesChanged(accepted: Boolean, consented: Boolean?) {
        Event.Builder("gdpr_ads_preferences_action").apply {
            consentInfoProvider.addConsentParams(this)
            this["action"] = if (accepted) "accept" else "reject"
            this["state"] = describeState(consented)
        }.build().send(eventSender)
    }
}
