/*
 * Creates PrivacySettingsViewModel with a setup URL whose host depends on whether the app is
 * debuggable, and passes the other injected dependencies through unchanged. A request for any
 * other class throws.
 */
package com.lorrafen.consent2.ui.privacysettings

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import consent4.ConsentFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import settingslogging.PrivacySettingsLogger
import navigation.Navigation
import gdpr.GdprRegionProvider
import utils2.ResourceProvider
import utils.WebViewUtils

@Keep
class PrivacySettingsViewModelFactory(
    private val context: Context,
    private val consentManager: ConsentFlow,
    private val openSupportAction: () -> Unit,
    private val navigator: Navigation,
    private val logger: PrivacySettingsLogger,
    private val appliesProvider: GdprRegionProvider,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PrivacySettingsViewModel::class.java)) {
            // Debuggable builds point at the test host, and all other builds point at the
            // production host.
            val baseUrl = if (WebViewUtils.isDebuggable(
                    context
                )
            ) {
                "https://consent-test.example"
            } else {
                "https://consent.example"
            }

            val url = (baseUrl + "/setup").toHttpUrl().toString()

            PrivacySettingsViewModel(
                url,
                consentManager,
                appliesProvider,
                openSupportAction,
                navigator,
                logger,
                resourceProvider
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
