package consent.prefs

import consent.vendorlist.VendorListData as ResponseWrapper
import consent3.BaseConsentValue
import consent3.ConsentData

/**
 * Builds the ad-preference list items from a vendor list and the current consent data.
 */
internal interface AdPrefsUiConfig {
    fun getItems(vendorList: ResponseWrapper, consentData: ConsentData): List<BaseConsentValue>
    fun getFeatureItems(vendorList: ResponseWrapper): List<FeatureItemData>
}
