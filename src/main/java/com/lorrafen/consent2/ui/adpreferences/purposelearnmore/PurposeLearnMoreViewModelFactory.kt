/*
 * Creates a PurposeLearnMoreViewModel bound to one purpose and one navigator, for use with
 * ViewModelProvider.
 */
package com.lorrafen.consent2.ui.adpreferences.purposelearnmore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import adprefsnavigation.AdPrefsNavigator

internal class PurposeLearnMoreViewModelFactory(
    private val navigator: AdPrefsNavigator,
    private val purposeData: PurposeData
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that PurposeLearnMoreViewModel can't be assigned to, which
        // also makes the cast below match T.
        if (!modelClass.isAssignableFrom(PurposeLearnMoreViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

        return PurposeLearnMoreViewModel(
            purposeData,
            navigator
        ) as T
    }
}
