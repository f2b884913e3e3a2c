/*
 * Turns a purpose's legal description into the header and text rows of the learn-more screen, and
 * handles back navigation. Parsing runs once, when the view model is created, on a background
 * dispatcher. The resulting list is then set on learnMoreItemsLiveData from viewModelScope's
 * main-thread context, where the fragment observes it.
 */
package com.lorrafen.consent2.ui.adpreferences.purposelearnmore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.ui.base.BaseConsentViewModel
import consent3.BaseConsentValue
import formatting.PurposeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adprefsnavigation.AdPrefsNavigator
import consent.purpose.PurposeLearnMoreHeaderData
import consent.purpose.PurposeLearnMoreTextData

internal class PurposeLearnMoreViewModel(
    private val purposeData: PurposeData,
    navigator: AdPrefsNavigator
) : BaseConsentViewModel<AdPrefsNavigator>(navigator) {
    private val _learnMoreItemsLiveData = MutableLiveData<List<BaseConsentValue>>()
    val learnMoreItemsLiveData: LiveData<List<BaseConsentValue>> = _learnMoreItemsLiveData

    init {
        // viewModelScope cancels this work if the view model is cleared before parsing finishes.
        viewModelScope.launch {
            val items = withContext(Dispatchers.Default) {
                parsePurposeLearnMoreItems(purposeData)
            }
            _learnMoreItemsLiveData.value = items
        }
    }

    private fun parsePurposeLearnMoreItems(
        purposeData: PurposeData
    ): List<BaseConsentValue> = buildList {
        var text = purposeData.descriptionLegal
        val separator = "•"
        // Each matching pattern is applied to the original description text
        PurposeFormatter.patterns.forEach { pattern ->
            if (pattern.containsMatchIn(text)) {
                text = pattern.replace(purposeData.descriptionLegal, separator)
            }
        }
        // Lines that start with the bullet become text rows, and the other lines are split at
        // their first colon. For example, in "Purpose: store data" the colon is at index 7. The
        // header is "Purpose:" and the text starts at index 9, "store data", which skips the
        // character after the colon.
        val items = text.split('\n')
        for (item in items) {
            if (item.startsWith('•')) {
                val learnMoreTextData = PurposeLearnMoreTextData(item)
                add(learnMoreTextData)
            } else {
                val colonIndex = item.indexOf(':')
                // A line with no colon, or one that ends with its colon, becomes a single header.
                // This includes an empty line.
                if (colonIndex == -1 || colonIndex == item.length - 1) {
                    val learnMoreHeaderData = PurposeLearnMoreHeaderData(item)
                    add(learnMoreHeaderData)
                } else {
                    val title = item.substring(0, colonIndex + 1)
                    val learnMoreHeaderData = PurposeLearnMoreHeaderData(title)
                    add(learnMoreHeaderData)
                    // If the colon is the second-to-last character, this yields an empty text row.
                    val text = item.substring(colonIndex + 2)
                    val learnMoreTextData = PurposeLearnMoreTextData(text)
                    add(learnMoreTextData)
                }
            }
        }
    }

    fun onNavigationClick() {
        if (isNavigatorReady) {
            // The flag is cleared before going back, so repeated taps trigger only one back
            // navigation until the flag is set again.
            isNavigatorReady = false
            navigator.navigation.back()
        }
    }
}
