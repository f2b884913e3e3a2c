/*
 * Pairs an optional vendor-list consent state with an optional ads-partner consent state, and
 * compares infos by value. The snapshot rebuilds the nested collections through deepCopy and toMap
 * instead of reusing the original references.
 */
package app.consent

import app.ads.partners.AdsPartnerListState
import consent.vendorlist.VendorListState

class GdprConsentStateInfo(
    @JvmField val vendorListStateInfo: VendorListState? = null,
    @JvmField val adsPartnerListStateInfo: AdsPartnerListState? = null
) {
    /**
     * Both parts are null here.
     */
    constructor() : this(null, null)

    /**
     * A null part stays null in the snapshot, and the vendor state is copied with its four
     * collections replaced by their deepCopy results.
     */
    fun snapshot() = GdprConsentStateInfo(
        vendorListStateInfo = vendorListStateInfo?.copy(
            purposes = vendorListStateInfo.purposes.deepCopy(),
            legIntPurposes = vendorListStateInfo.legIntPurposes.deepCopy(),
            vendors = vendorListStateInfo.vendors.deepCopy(),
            legIntVendors = vendorListStateInfo.legIntVendors.deepCopy()
        ),
        adsPartnerListStateInfo = adsPartnerListStateInfo?.let {
            // Partner consent map is rebuilt through toMap rather than shared with the source.
            AdsPartnerListState(boolPartnersConsent = it.boolPartnersConsent.toMap())
        }
    )

    /**
     * Two infos are equal when each pair of parts is equal by its own equals, or both are null.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            other !is GdprConsentStateInfo -> {
                return false
            }
            vendorListStateInfo != other.vendorListStateInfo -> {
                return false
            }
            adsPartnerListStateInfo != other.adsPartnerListStateInfo -> {
                return false
            }

            else -> return true
        }
    }

    /**
     * A null part counts as 0, so an info with both parts null hashes to 0. With a vendor hash of
     * 5 and a null partner part, the result is 31*5 = 155.
     */
    override fun hashCode(): Int {
        var result = vendorListStateInfo?.hashCode() ?: 0
        result = 31 * result + (adsPartnerListStateInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GdprConsentStateInfo(" +
            "vendorListStateInfo=$vendorListStateInfo, " +
            "adsPartnerListStateInfo=$adsPartnerListStateInfo)"
    }

}
