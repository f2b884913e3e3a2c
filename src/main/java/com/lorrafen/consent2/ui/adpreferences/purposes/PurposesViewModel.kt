/*
 * Backs the ad-preferences purposes screen. On creation it loads the vendor list and stored
 * consent status, builds a flat list of header, labels, purpose groups, features and footer, and
 * publishes it through LiveData. Toggle handlers change both the shared consent data and the
 * cached list items in place, republish the list and reapply vendor consents. Exit handlers run
 * through the navigator's ready check, and saving writes consent through gdprHelper, clears the
 * consent data and finishes the flow. Handlers that look up the header expect loading to have
 * finished, since only the built list contains an AdPrefsHeaderData.
 */
package com.lorrafen.consent2.ui.adpreferences.purposes

import consent3.BaseConsentValue
import consent3.ConsentData
import consent3.ConsentEvent
import consent3.Expandable
import consent.ui.ConsentActionListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.ui.base.BaseConsentViewModel
import com.lorrafen.consent2.ui.base.SingleEventLiveData
import com.unity3d.player.R
import booleans.allSameOrNull
import consent4.ConsentFlow
import app.consent.ConsentStatus2 as ConsentStatus
import app.consent.GdprConsentStateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import adprefsnavigation.AdPrefsNavigator
import consent.prefs.FooterItemData as AdPrefsFooter
import consent.prefs.AdPrefsHeaderData
import consent.prefs.AdPrefsUiConfig
import consent.prefs.AdPrefsLabelData as LabelItem
import consent.prefs.PurposeGroupItemData as PurposeGroupData
import consent.prefs.PurposeGroupsPlaceholder
import consent.prefs.PurposeItemData as PurposeItem
import consent.vendorlist.VendorListData

internal class PurposesViewModel(
    private val consentManager: ConsentFlow,
    navigator: AdPrefsNavigator,
    private val uiConfig: AdPrefsUiConfig,
    private val logger: ConsentActionListener,
    private val savedStateHandle: SavedStateHandle
) : BaseConsentViewModel<AdPrefsNavigator>(navigator) {

    /**
     * Stays false until fetchVendorList succeeds, so nothing can be saved before the consent data
     * is built.
     */
    private val _isSaveButtonsEnabled = MutableLiveData(false)
    val isSaveButtonsEnabled: LiveData<Boolean> = _isSaveButtonsEnabled
    /**
     * Visible from construction and hidden only after a successful load; a failed load leaves it
     * shown while Accepted is emitted.
     */
    private val _isProgressBarVisible = MutableLiveData(true)
    val isProgressBarVisible: LiveData<Boolean> = _isProgressBarVisible

    /**
     * Holds only the placeholder until loading finishes; afterwards its items are mutated in place
     * by every toggle handler.
     */
    private var cachedPurposeGroups: List<BaseConsentValue> = listOf(PurposeGroupsPlaceholder)
    private val _purposeGroups = MutableLiveData<List<BaseConsentValue>>()
    val purposeGroups: LiveData<List<BaseConsentValue>> = _purposeGroups

    /**
     * One-shot commands such as ConfirmExit and Accepted, kept apart from state so they are not
     * replayed as ordinary LiveData values would be.
     */
    private val _commandsQueue: SingleEventLiveData<ConsentEvent> = SingleEventLiveData()
    val commandsQueue: LiveData<ConsentEvent> = _commandsQueue

    /**
     * Re-read from gdprHelper on every access, so all handlers work on the same shared
     * ConsentData.
     */
    private val adPrefsCache: ConsentData
        get() = consentManager.gdprHelper.consentData

    /**
     * Publishing first shows the placeholder list while the fetch is running.
     */
    init {
        submitUpdate()
        fetchVendorList()
    }

    fun onAcceptAllAndExitClicked() {
        navigator.ifReady {
            // The header's state is logged before acceptAll overwrites every consent.
            val header = cachedPurposeGroups.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
            logger.acceptAll(header.isSelected)
            acceptAll()
            exit()
        }
    }

    fun onConfirmExitDiscardClicked() {
        navigator.ifReady { router.close() }
    }

    fun onConfirmExitSaveClicked() {
        navigator.ifReady {
            save()
            exit()
        }
    }

    /**
     * Confirmation is only requested when the consent data differs from what was loaded;
     * ConfirmExit is emitted only while the navigator is ready.
     */
    fun onExitClick() {
        if (adPrefsCache.hasChanged()) {
            // Asking for confirmation keeps navigation unlocked
            if (isNavigatorReady) {
                _commandsQueue.value = ConsentEvent.ConfirmExit
            }
        } else {
            navigator.ifReady { router.close() }
        }
    }

    fun onNetworkErrorOkClicked() {
        navigator.ifReady { router.close() }
    }

    fun onPartnersClicked() {
        navigator.ifReady {
            router.openPartners()
        }
    }

    fun onSaveChangesAndExitClicked() {
        navigator.ifReady {
            val adsHeaderData = cachedPurposeGroups.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
            logger.saveAndExit(adsHeaderData.isSelected)
            save()
            exit()
        }
    }

    fun openPurposeLearnMore(purposeData: PurposeData) {
        navigator.ifReady {
            logger.learnMore()
            openLearnMore(purposeData)
        }
    }

    /**
     * A mixed (null) or unselected group becomes fully selected; only a fully selected group
     * becomes unselected.
     */
    fun toggleGroupSelection(item: PurposeGroupData) {
        val selected = when (item.isSelected) {
            true -> false
            false, null -> true
        }

        // Both the consent map and each item's own flag are set, because the list shows the item
        // flags rather than the map.
        item.items.forEach {
            adPrefsCache.purposesConsent[it.purpose.purposeId] = selected
            it.isSelected = selected
        }
        item.isSelected = selected

        val consentHeaderData = cachedPurposeGroups.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
        // The header is recomputed from every purpose's consent, not just this group's, because
        // other groups keep their own values.
        consentHeaderData.isSelected = adPrefsCache.purposeIds
            .map { adPrefsCache.purposesConsent[it] }
            .allSameOrNull()
        submitUpdate()

        // Vendor consents are reapplied only after the purpose consents are final.
        adPrefsCache.applyVendorConsents()
    }

    fun toggleHeaderSelectionState(headerData: AdPrefsHeaderData) {
        val selected: Boolean = when (headerData.isSelected) {
            true -> false
            false, null -> true
        }

        // Called before headerData.isSelected is changed, so the logger receives the new and the
        // previous value.
        logger.preferencesChanged(selected, headerData.isSelected)

        adPrefsCache.purposeIds.forEach {
            adPrefsCache.purposesConsent[it] = selected
        }

        headerData.isSelected = selected
        // Groups, their nested items and any top-level purpose items are all forced to the new
        // value so the whole list agrees with the header.
        val adsListData = cachedPurposeGroups.filterIsInstance<PurposeGroupData>()
        adsListData.forEach { groupData ->
            groupData.isSelected = selected
            groupData.items.forEach { it.isSelected = selected }
        }

        val purposeItems = cachedPurposeGroups.filterIsInstance<PurposeItem>()
        purposeItems.forEach { it.isSelected = selected }

        submitUpdate()
        adPrefsCache.applyVendorConsents()
    }

    /**
     * Only the legitimate-interest map changes; the header and group selection states are left as
     * they are.
     */
    fun toggleLegIntPurposeSelection(item: PurposeItem) {
        val legIntSelected = item.isLegIntSelected.not()
        val purposeId = item.purpose.purposeId

        adPrefsCache.legIntPurposesConsent[purposeId] = legIntSelected
        item.isLegIntSelected = legIntSelected

        // The same purpose can appear inside a group as a separate item, so its copy is updated
        // too.
        cachedPurposeGroups.filterIsInstance<PurposeGroupData>().forEach { groupData ->
            groupData.items.firstOrNull { it.purpose.purposeId == purposeId }?.let { purposeItem ->
                purposeItem.isLegIntSelected = legIntSelected
            }
        }

        submitUpdate()
        adPrefsCache.applyVendorConsents()
    }

    fun togglePurposeExpansion(item: PurposeItem) {
        item.isExpanded = item.isExpanded.not()
        submitUpdate()
    }

    fun togglePurposeSelection(item: PurposeItem) {
        val purposeSelected = item.isSelected.not()
        val purposeId = item.purpose.purposeId
        adPrefsCache.purposesConsent[purposeId] = purposeSelected

        // Recomputed from the map, which already holds the new value set above.
        val headerItem = cachedPurposeGroups.firstOrNull { it is AdPrefsHeaderData } as AdPrefsHeaderData
        headerItem.isSelected = adPrefsCache.purposeIds
            .map { adPrefsCache.purposesConsent[it] }
            .allSameOrNull()

        item.isSelected = purposeSelected
        cachedPurposeGroups.filterIsInstance<PurposeGroupData>().forEach { groupData ->
            groupData.items.firstOrNull { it.purpose.purposeId == purposeId }?.let { purposeItem ->
                purposeItem.isSelected = purposeSelected
                // Only the group containing this purpose is recomputed, from the consent map
                // rather than the item flags.
                groupData.isSelected = groupData.items
                    .map { adPrefsCache.purposesConsent[it.purpose.purposeId] }
                    .allSameOrNull()
            }
        }

        submitUpdate()
        adPrefsCache.applyVendorConsents()
    }

    fun toggleTopLevelItemExpansion(item: Expandable) {
        item.isExpanded = item.isExpanded.not()
        submitUpdate()
    }

    /**
     * Every purpose gets consent and every flexible purpose gets legitimate-interest consent, then
     * the result is saved as ACCEPTED whatever the user had chosen.
     */
    private fun acceptAll() {
        adPrefsCache.purposeIds.forEach {
            adPrefsCache.purposesConsent[it] = true
        }
        adPrefsCache.flexiblePurposeIds.forEach {
            adPrefsCache.legIntPurposesConsent[it] = true
        }
        adPrefsCache.applyVendorConsents()

        val snapshot = adPrefsCache.consentState.snapshot()
        consentManager.gdprHelper.saveConsent(
            status = ConsentStatus.ACCEPTED,
            consentInfo = adPrefsCache.consentInfo,
            vendorStateInfo = snapshot.vendorListStateInfo,
            partnerStateInfo = snapshot.adsPartnerListStateInfo
        )
        // Cleared only after saveConsent has read consentInfo and the snapshot from it.
        adPrefsCache.clear()
        consentManager.finish()
    }

    private fun fetchVendorList() {
        viewModelScope.launch {
            try {
                // Both awaits share one 10-second limit; a timeout or any other error falls
                // through to the catch.
                val response = withTimeout(FETCH_TIMEOUT) {
                    val vendorList = consentManager.gdprHelper.vendorListRepository.getVendorList().await()
                    val (consentStatus, consentStateInfo) = consentManager.gdprHelper.consentStatusSingle.await()
                    Triple(vendorList, consentStatus, consentStateInfo)
                }
                // The list is built on Dispatchers.Default, then assigned back on the launching
                // context so the LiveData writes below happen there.
                cachedPurposeGroups = withContext(Dispatchers.Default) {
                    generateListData(response.first, response.third, response.second)
                }

                _isSaveButtonsEnabled.value = true
                _isProgressBarVisible.value = false
                submitUpdate()
            } catch (error: Throwable) {
                // Any load failure is reported as Accepted instead of keeping the screen open.
                _commandsQueue.value = ConsentEvent.Accepted
            }
        }
    }

    private fun generateListData(
        vendorListData: VendorListData,
        info: GdprConsentStateInfo,
        state: ConsentStatus
    ): List<BaseConsentValue> {
        // True when the consent data is already initialized for the same vendor list version
        // stored in the SavedStateHandle; then the user's unsaved choices are kept. Example: the
        // version is 42 both times, so update is skipped.
        val vendorListCacheExpired =
            adPrefsCache.isInitialized &&
                    savedStateHandle.get<Int>(KEY_VENDOR_LIST_VERSION) == vendorListData.version

        if (vendorListCacheExpired.not()) {
            savedStateHandle.set(KEY_VENDOR_LIST_VERSION, vendorListData.version)
            adPrefsCache.update(
                consentInfo = vendorListData,
                adsBoolPartnerList = consentManager.gdprHelper.vendorListStore.boolPartners,
                consentState = info,
                applyVendorConsents = state == ConsentStatus.UNKNOWN
            )
        }

        // The placeholder stays first, then header, purposes label, purpose items, features label,
        // feature items and footer.
        return listOf<BaseConsentValue>(PurposeGroupsPlaceholder) +
            AdPrefsHeaderData(
                isSelected = adPrefsCache.purposeIds
                    .map { adPrefsCache.purposesConsent[it] }
                    .allSameOrNull()
            ) +
            LabelItem(R.string.eb_consent_ads_pref_purposes) +
            uiConfig.getItems(vendorListData, adPrefsCache) +
            LabelItem(R.string.eb_consent_ads_pref_features) +
            uiConfig.getFeatureItems(vendorListData) +
            AdPrefsFooter
    }

    private fun save() {
        val snapshot = adPrefsCache.consentState.snapshot()

        // Unlike acceptAll, the status comes from the edited consent data.
        val consentStatus = adPrefsCache.consentStatus
        consentManager.gdprHelper.saveConsent(
            status = consentStatus,
            consentInfo = adPrefsCache.consentInfo,
            vendorStateInfo = snapshot.vendorListStateInfo,
            partnerStateInfo = snapshot.adsPartnerListStateInfo
        )
        adPrefsCache.clear()
        consentManager.finish()
    }

    /**
     * The same list instance is resubmitted after in-place changes; observers receive it again
     * even though the reference is unchanged.
     */
    private fun submitUpdate() {
        _purposeGroups.value = cachedPurposeGroups
    }

    private companion object {
        const val FETCH_TIMEOUT = 10_000L
        const val KEY_VENDOR_LIST_VERSION = "vendor_list_version"
    }
}
