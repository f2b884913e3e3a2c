/*
 * Sets up Rx subscriptions on the consent store when constructed, each subscribed on the given
 * scheduler, which defaults to the computation scheduler. If the status is still UNKNOWN, it also
 * waits for the first change to a known status. It then follows changes as an accepted-or-not flag
 * and follows region emissions.
 */
package app.consent

import app.ads.partners.AdsPartnerStateProvider
import consent.vendorlist.VendorListStateProvider
import consent5.AbstractConsentStore
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class ConsentController(
    val state: GdprConsent,
    val store: VendorListStateProvider,
    val repository: AdsPartnerStateProvider,
    scheduler: Scheduler = Schedulers.computation()
) {
    init {
        // Throws ClassCastException unless state is a GdprConsentImpl, and the later cast to
        // AbstractConsentStore must also hold.
        val consent = state as GdprConsentImpl
        if (consent.state == ConsentStatus2.UNKNOWN) {
            // Waits for the first stored change once the consent is still unknown
            val resolved = (state as AbstractConsentStore<*>).observeChanges().filter { consent.state != ConsentStatus2.UNKNOWN }.firstOrError()
            resolved.map { consent.state }.doOnSuccess { status -> status != ConsentStatus2.UNKNOWN }
                .subscribeOn(scheduler)
                .subscribe()
        }
        // Follows the consent settings on the given scheduler
        consent.observeChanges().map { consent.state }.filter { status -> status != ConsentStatus2.UNKNOWN }
            .map { status -> status == ConsentStatus2.ACCEPTED }
            .distinctUntilChanged()
            .doOnNext({ _ -> })
            .subscribeOn(scheduler)
            .subscribe()
        // consent.state is read when the region source emits, so it gives the status at that
        // moment, not at construction.
        consent.region.observeRegion().map { consent.state }
            .doOnSuccess { _ -> }
            .subscribeOn(scheduler)
            .subscribe()
    }
}
