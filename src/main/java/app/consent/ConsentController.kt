package app.consent

import app.ads.partners.AdsPartnerStateProvider
import consent.vendorlist.VendorListStateProvider
import consent5.AbstractConsentStore
import il.u_2
import wl.n_2

class ConsentController(
    val state: GdprConsent,
    val store: VendorListStateProvider,
    val repository: AdsPartnerStateProvider,
    scheduler: u_2 = im.a_2.b
) {
    /**
     * Requires state to be a GdprConsentImpl and an AbstractConsentStore, otherwise the casts
     * throw.
     */
    init {
        val consent = state as GdprConsentImpl
        // Extra subscription only while the status is still UNKNOWN at construction.
        if (consent.state == ConsentStatus2.UNKNOWN) {
            // Waits for the first stored change once the consent is still unknown
            val resolved = n_2((state as AbstractConsentStore).changesObservable) { consent.state != ConsentStatus2.UNKNOWN }.m()
            // Maps each change to the current status and keeps only known ones, subscribed on
            // scheduler.
            xl.h_2(xl.j_2(resolved) { consent.state }) { status -> status != ConsentStatus2.UNKNOWN }
                .v(scheduler)
                .s()
        }
        // Follows the consent settings on the given scheduler
        n_2(consent.settings.observe().p { consent.state }) { status -> status != ConsentStatus2.UNKNOWN }
            .v { status -> status == ConsentStatus2.ACCEPTED }
            .i()
            .k({ _ -> }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
            .I(scheduler)
            .F()
        // Reads the current region and status once, subscribing on the scheduler with an empty
        // handler.
        ul.k_2(consent.region.get()) { consent.state }
            .d { _ -> }
            .h(scheduler)
            .f()
    }
}
