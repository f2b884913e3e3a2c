/*
 * Builds the partners view model from the navigator, consent flow, resource provider and logger
 * passed in at construction; PartnersViewModel is the only class this factory creates.
 */
package com.lorrafen.consent2.ui.adpreferences.partners

import consent.ui.ConsentActionListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import consent4.ConsentFlow
import adprefsnavigation.AdPrefsNavigator
import utils2.ResourceProvider

internal class PartnersViewModelFactory(
    private val navigator: AdPrefsNavigator,
    private val consentManager: ConsentFlow,
    private val resourceProvider: ResourceProvider,
    private val logger: ConsentActionListener,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts supertypes of PartnersViewModel, so the unchecked cast
            // to T holds; any other requested class throws.
            modelClass.isAssignableFrom(PartnersViewModel::class.java) -> {
                PartnersViewModel(consentManager, navigator, resourceProvider, logger) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
