/*
 * Builds consent list entries from a vendor list, and feature rows without consent data.
 */
package consent.prefs

import consent.vendorlist.VendorListData
import consent3.BaseConsentValue
import consent3.ConsentData

internal interface AdPrefsUiConfig {
    fun getItems(vendorList: VendorListData, consentData: ConsentData): List<BaseConsentValue>
    fun getFeatureItems(vendorList: VendorListData): List<FeatureItemData>
}
