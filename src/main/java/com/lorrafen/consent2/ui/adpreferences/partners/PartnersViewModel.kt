/*
 * Keeps one list of partner rows, built once from the GDPR consent data, and republishes that same
 * list through iabPartnerList after every change. Each toggle method first writes the user's
 * choice into the consent data. It then changes the affected row objects in place, recomputes the
 * enable-all header where needed, and calls submitUpdate so the observer sees the result.
 * Navigation requests go through isNavigatorReady, which is cleared before each navigation, so
 * repeated taps do nothing until it is set again.
 */
package com.lorrafen.consent2.ui.adpreferences.partners

import consent3.BaseConsentValue
import consent3.Expandable
import consent.ui.ConsentActionListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrafen.consent2.ui.base.BaseConsentViewModel
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import com.unity3d.player.R
import consent4.ConsentFlow
import booleans.allSameOrNull as combinedSelection
import consent6.DefaultConfig as ConsentLogger
import adprefsnavigation.AdPrefsNavigator
import app.iab.ui.GapData
import app.iab.ui.IabPartnerData
import app.iab.ui.IabPartnerHeaderData
import app.iab.ui.OtherPartnerData
import app.iab.ui.OtherPartnerDescriptionData
import app.iab.ui.OtherPartnerHeaderData
import app.iab.ui.PartnerHeaderData
import app.iab.ui.SelectableItem
import utils2.ResourceProvider

internal class PartnersViewModel(
    consentManager: ConsentFlow,
    navigator: AdPrefsNavigator,
    private val resourceProvider: ResourceProvider,
    private val logger: ConsentActionListener,
) : BaseConsentViewModel<AdPrefsNavigator>(navigator) {

    /**
     * Declared before cachedPartnerList because that list's initializer and the selection getters
     * read it during construction.
     */
    private val adPrefsCache = consentManager.gdprHelper.consentData

    private val _partnerList = MutableLiveData<List<BaseConsentValue>>()
    val iabPartnerList: LiveData<List<BaseConsentValue>> = _partnerList

    /**
     * Built once in a fixed order: a gap, the enable-all header at index 1, the IAB header, one
     * row per vendor, another gap, the other-partners header and description, then one row per
     * other partner. The list is never rebuilt, so every later change happens on these row
     * instances.
     */
    private val cachedPartnerList: List<BaseConsentValue> = buildList {
        // Top gap
        add(GapData(R.dimen.eb_consent_grid_4))

        // Enable all
        add(
            PartnerHeaderData(
                selected = headerSelectionState,
                titleResId = R.string.eb_consent_ads_pref_enable_all,
            )
        )

        // Iab partners info
        add(
            IabPartnerHeaderData(
                infoResId = R.string.eb_consent_ads_pref_partners_dsc,
                titleResId = R.string.eb_consent_ads_pref_iab_partners,
            )
        )

        // Iab partners
        addAll(
            adPrefsCache.vendorList.map { vendor ->
                IabPartnerData(
                    isExpanded = false,
                    selected = adPrefsCache.vendorsConsent.isSelected(vendor.id),
                    selectable = adPrefsCache.selectableVendorIds.contains(vendor.id),
                    legIntSelected = adPrefsCache.legIntVendorsConsent.isSelected(vendor.id),
                    vendorData = vendor,
                )
            }
        )

        // Gap
        add(GapData(R.dimen.eb_consent_grid_6))

        // Other partners info
        add(
            OtherPartnerHeaderData(
                allPurposesSelected = allPurposesSelected,
                selected = otherPartnersSelectionState,
                titleResId = R.string.eb_consent_ads_pref_other_partners,
            )
        )
        add(
            OtherPartnerDescriptionData(
                infoResId = R.string.eb_consent_ads_pref_other_partners_dsc,
            )
        )

        // Other partners
        addAll(
            adPrefsCache.adsBoolPartnerList.map { partner ->
                OtherPartnerData(
                    isExpanded = false,
                    partnerData = partner,
                )
            }
        )
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs after
     * cachedPartnerList exists, and observers get the full list as the first value.
     */
    init {
        submitUpdate()
    }

    /**
     * Null means a mixed state. Example: all other partners selected and combinedSelection over
     * the selectable vendors giving true yields true. All other partners selected with vendors
     * giving false yields null. A null from combinedSelection also returns null early.
     */
    private val headerSelectionState: Boolean?
        get() {
            val allPartnerSelected = otherPartnersSelectionState
            val allPurposesSelected = adPrefsCache.selectableVendorIds.map {
                adPrefsCache.vendorsConsent.isSelected(it)
            }.combinedSelection() ?: return null
            return when {
                allPartnerSelected && allPurposesSelected -> true
                !allPartnerSelected && !allPurposesSelected -> false
                else -> null
            }
        }

    private val otherPartnersSelectionState: Boolean
        get() = adPrefsCache.adsBoolPartnerList.all {
            // A partner with no entry in the map counts as unselected, and an empty partner list
            // gives true because all() is true on empty input.
            adPrefsCache.adsBoolPartnersConsent[it.name] == true
        }

    /**
     * Only an exact true from combinedSelection counts; false and null both give false.
     */
    private val allPurposesSelected: Boolean
        get() = adPrefsCache.purposeIds.map { number ->
            adPrefsCache.purposesConsent.isSelected(number)
        }.combinedSelection() == true

    private fun submitUpdate() {
        // Reassigns the same list instance; LiveData still notifies active observers on every set,
        // which is how in-place row changes reach the fragment.
        _partnerList.value = cachedPartnerList
    }

    fun actionClicked(action: String) {
        when (val linkAction = LinkAction.resolveAction(action)) {
            is LinkAction.UrlAction -> {
                // Cleared before navigating so repeat taps are ignored until the flag is set to
                // true again.
                if (isNavigatorReady) {
                    isNavigatorReady = false
                    // Logged under the ads_vendors name only when the navigation actually goes
                    // ahead.
                    logger.onLinkClicked(linkAction.url, "ads_vendors")
                    navigator.router.openLink(
                        title = resourceProvider.getString(linkAction.titleResId),
                        url = linkAction.url
                    )
                }
            }
            else -> {
                // Actions other than a URL are only logged, and nothing navigates.
                ConsentLogger.d(linkAction.toString())
            }
        }
    }

    fun onNavigationClick() {
        if (isNavigatorReady) {
            isNavigatorReady = false
            navigator.router.goBack()
        }
    }

    fun openPrivacyPolicy(title: String, url: String) {
        if (isNavigatorReady) {
            isNavigatorReady = false
            navigator.router.openLink(title, url)
        }
    }

    fun toggleHeaderSelection(headerData: PartnerHeaderData) {
        // A mixed (null) header is handled like an unselected one, so tapping it selects
        // everything; only a fully selected header deselects all.
        val isSelected = when (headerData.selected) {
            true -> {
                false
            }
            false,
            null -> {
                true
            }
        }
        // Logs the new value together with the header state it replaces.
        logger.partnersChanged(isSelected, headerData.selected)

        // Iab partners
        adPrefsCache.selectableVendorIds.forEach { id ->
            adPrefsCache.vendorsConsent.setSelected(id, isSelected)
        }

        // Other Partners
        adPrefsCache.adsBoolPartnerList.forEach { partner ->
            adPrefsCache.adsBoolPartnersConsent[partner.name] = isSelected
        }

        // Update Models
        cachedPartnerList.forEach { partner ->
            when (partner) {
                is PartnerHeaderData -> {
                    // The header takes the value just written to both groups directly, without
                    // recomputing headerSelectionState; since when takes the first matching
                    // branch, each row gets only one of these updates.
                    partner.selected = isSelected
                }
                is SelectableItem -> {
                    partner.updateSelected(isSelected)
                }
                is OtherPartnerHeaderData -> {
                    partner.selected = isSelected
                }
            }
        }

        // Update UI
        submitUpdate()
    }

    /**
     * Flips the row, writes its new value to vendorsConsent, and then recomputes the enable-all
     * header, because one vendor can turn a full or empty selection into a mixed one.
     */
    fun toggleIabPartnerSelection(item: IabPartnerData) {
        item.selected = !item.selected
        val id = item.vendorData.id
        adPrefsCache.vendorsConsent.setSelected(id, item.selected)

        // Update header
        val header = cachedPartnerList.firstOrNull { partner -> partner is PartnerHeaderData } as PartnerHeaderData
        // The cast relies on cachedPartnerList always holding a PartnerHeaderData; if firstOrNull
        // returned null, the cast would throw.
        header.selected = headerSelectionState

        // Update UI
        submitUpdate()
    }

    fun toggleItemExpansion(item: Expandable) {
        item.isExpanded = !item.isExpanded
        // Expansion only changes the rows: nothing is written to the consent data, and the same
        // list is republished.
        _partnerList.value = cachedPartnerList
    }

    /**
     * legIntVendorsConsent is not read by headerSelectionState, so the header is left as it is
     * here.
     */
    fun toggleLegIntVendorSelection(item: IabPartnerData) {
        val enabled = !item.legIntSelected
        adPrefsCache.legIntVendorsConsent.setSelected(item.vendorData.id, enabled)
        item.legIntSelected = enabled

        // Update UI
        submitUpdate()
    }

    fun toggleOtherPartnersSelection(item: OtherPartnerHeaderData) {
        // The new value is the negation of this header's current flag and goes to every other
        // partner, while vendor choices stay unchanged. The enable-all header is then recomputed
        // because it depends on both groups.
        val enabled = !item.selected
        adPrefsCache.adsBoolPartnerList.forEach { partner ->
            adPrefsCache.adsBoolPartnersConsent[partner.name] = enabled
        }
        item.selected = enabled

        // Update header
        val header = cachedPartnerList.firstOrNull { data -> data is PartnerHeaderData } as PartnerHeaderData
        header.selected = headerSelectionState

        // Update UI
        submitUpdate()
    }
}
