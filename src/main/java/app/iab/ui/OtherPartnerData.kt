/*
 * Expandable consent list row of type 6 that wraps one AdsBoolPartnerData.
 */
package app.iab.ui

import app.ads.partners.AdsBoolPartnerData
import consent3.BaseConsentValue
import consent3.Expandable
import java.util.Objects

data class OtherPartnerData(
    override var isExpanded: Boolean,
    val partnerData: AdsBoolPartnerData) : BaseConsentValue(6), Expandable {

    /**
     * Value depends only on type 6 and the partner name, so toggling isExpanded leaves it
     * unchanged.
     */
    private val hash = Objects.hash(6, partnerData.name)
    override val value: Int
        get() = hash

    val adsPartnerData: AdsBoolPartnerData
        get() = partnerData

    val expanded: Boolean
        get() = isExpanded

}
