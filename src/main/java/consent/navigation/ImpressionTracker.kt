/*
 * Reports each consent screen impression as an analytics event with a fixed name. Every method
 * builds the event the same way. The builder is passed to the listener's dispatch before build is
 * called, and the built event is then cast to EventImpl and delivered along with the ads config
 * given to the constructor.
 */
package consent.navigation

import analytics.events2.Event
import analytics.events2.EventImpl
import events.EventListener2
import events2.AdsConfig

internal class ImpressionTracker(
    private val tracker: EventListener2,
    private val source: AdsConfig
) : ImpressionTracking {

    override fun trackConsentRequestLearnMore() {
        // The cast requires build to return an EventImpl, and any other type throws
        // ClassCastException.
        Event.Builder("gdpr_ads_learnmore_impression").apply {
            tracker.dispatch(this)
        }.build().also { Event.EventDefaults.deliver(it as EventImpl, source) }
    }

    override fun trackTermsOptions() {
        Event.Builder("gdpr_terms_options_impression").apply {
            tracker.dispatch(this)
        }.build().also { Event.EventDefaults.deliver(it as EventImpl, source) }
    }

    override fun trackTerms() {
        Event.Builder("gdpr_terms_impression").apply {
            tracker.dispatch(this)
        }.build().also { Event.EventDefaults.deliver(it as EventImpl, source) }
    }

    override fun trackAdsPreferences() {
        Event.Builder("gdpr_ads_preferences_impression").apply {
            tracker.dispatch(this)
        }.build().also { Event.EventDefaults.deliver(it as EventImpl, source) }
    }

    override fun trackAds() {
        Event.Builder("gdpr_ads_impression").apply {
            tracker.dispatch(this)
        }.build().also { Event.EventDefaults.deliver(it as EventImpl, source) }
    }

    override fun trackAdsPartners() {
        Event.Builder("gdpr_ads_partners_impression").apply {
            tracker.dispatch(this)
        }.build().also { Event.EventDefaults.deliver(it as EventImpl, source) }
    }
}
