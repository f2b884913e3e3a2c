/*
 * Backs the privacy settings screen by exposing a title LiveData, the region and the do-not-sell
 * flag, and by turning user actions into navigation or consent-state changes. The close,
 * openAdsPreferencesScreen and openLink methods share the base class's isNavigatorReady flag and
 * clear it before navigating. As a result, only the first of several rapid taps navigates until
 * the flag is set again. The do-not-sell flag is read from and written to the consent flow's
 * adapter settings.
 */
package com.lorrafen.consent2.ui.privacysettings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrafen.consent2.ui.base.BaseConsentViewModel
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import com.unity3d.player.R
import consent4.ConsentFlow
import settingslogging.PrivacySettingsLogger
import navigation.Navigation
import gdpr.GdprRegionProvider
import gdpr.Region
import utils2.ResourceProvider
import consent.ccpa.UsPrivacyStatus
import kotlin.reflect.KClass

class PrivacySettingsViewModel(
    val url: String,
    private val consentManager: ConsentFlow,
    private val appliesProvider: GdprRegionProvider,
    private val openSupportAction: () -> Unit,
    navigator: Navigation,
    private val logger: PrivacySettingsLogger,
    private val resourceProvider: ResourceProvider
) : BaseConsentViewModel<Navigation>(navigator) {

    companion object {
        @JvmField
        val PRIVACY_SETTINGS_VIEW_MODEL_KCLASS: KClass<PrivacySettingsViewModel> = PrivacySettingsViewModel::class
    }

    /**
     * Starts with the resource default, so observers get a title before any updateTitle call.
     */
    private val _title: MutableLiveData<String?> = MutableLiveData(getDefaultTitle())
    val title: LiveData<String?> = _title

    private fun getDefaultTitle() =
        resourceProvider.getString(R.string.eb_consent_site_privacy_settings)

    fun close() {
        if (isNavigatorReady) {
            isNavigatorReady = false
            navigator.openMain()
        }
    }

    /**
     * The region is fetched from the provider on every access and is not cached.
     */
    val region: Region
        get() = appliesProvider.getRegion()

    /**
     * @return true if 'Do not sell my data' mode is activated.
     */
    fun isDoNotSellMyDataEnabled(): Boolean {
        // Reads the optOut field of the current adapter state, which setDoNotSellDataState below
        // writes.
        return consentManager.adapterSettings.state.optOut
    }

    fun logEvent(eventName: String, params: Map<String, String>) {
        logger.logEvent(eventName, params)

    }

    fun openAdsPreferencesScreen() {
        if (isNavigatorReady) {
            isNavigatorReady = false
            // The ads preferences screen is reached through goBack and is guarded by the same
            // ready flag as close.
            navigator.goBack()
        }
    }

    fun openLink(link: String) {
        if (isNavigatorReady) {
            isNavigatorReady = false
            // Known links open with their own title; the TCF link shares the ads privacy page entry
            when (link) {
                LinkAction.UrlAction.open_privacy_url.url -> {
                    LinkAction.UrlAction.open_privacy_url
                }
                LinkAction.UrlAction.open_terms_url.url -> {
                    LinkAction.UrlAction.open_terms_url
                }
                LinkAction.UrlAction.open_ads_privacy_url.url -> {
                    LinkAction.UrlAction.open_ads_privacy_url
                }
                LinkAction.UrlAction.open_tcf_url.url -> {
                    // openWebPage therefore receives the ads privacy title and URL, not the TCF
                    // URL that was passed in.
                    LinkAction.UrlAction.open_ads_privacy_url
                }
                else -> {
                    // Unknown links give null, so the elvis branch opens the raw link with an
                    // empty title.
                    null
                }
            }?.let {
                navigator.openWebPage(
                    resourceProvider.getString(it.titleResId),
                    it.url
                )
            } ?: navigator.openWebPage(
                "",
                link
            )
        }
    }

    fun openSupport() {
        openSupportAction()
    }

    fun setDoNotSellDataState(status: String) {
        // Only the exact string "on" maps to REJECTED. Any other value, such as "off", "ON" or an
        // empty string, maps to ACCEPTED.
        consentManager.adapterSettings.setState(
            if (status == "on") UsPrivacyStatus.REJECTED else UsPrivacyStatus.ACCEPTED)
    }

    fun updateTitle(newTitle: String?) {
        // A null or empty title falls back to the default, so updateTitle("") shows the resource
        // title rather than a blank one.
        _title.value = if (newTitle.isNullOrEmpty()) getDefaultTitle() else newTitle
    }
}
