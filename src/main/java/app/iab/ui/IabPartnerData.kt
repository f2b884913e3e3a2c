/*
 * Consent list row of type 3 for one IAB vendor, with mutable expanded, selected and
 * legIntSelected flags.
 */
package app.iab.ui

import consent.vendorlist.VendorData
import consent3.BaseConsentValue
import java.util.Objects

data class IabPartnerData(
    override var isExpanded: Boolean,
    var selected: Boolean,
    val selectable: Boolean,
    var legIntSelected: Boolean,
    val vendorData: VendorData) : BaseConsentValue(3), SelectableItem {

    /**
     * The hash uses only the type and the vendor id, so value stays fixed while the flags change.
     */
    private val hash = Objects.hash(3, vendorData.id)

    override val value: Int
        get() = hash

    val expanded: Boolean
        get() = isExpanded

    override fun updateSelected(selected: Boolean) {
        this.selected = selected
    }

}
