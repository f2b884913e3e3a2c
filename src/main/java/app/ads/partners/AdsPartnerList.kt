/*
 * Consentable partners split by IAB membership, plus a one-shot list-update signal.
 */
package app.ads.partners

import io.reactivex.Maybe

interface AdsPartnerList {

    val boolPartners: List<AdsBoolPartnerData>

    val iabPartners: List<AdsIabPartnerData>

    val updates: Maybe<Unit>
}
