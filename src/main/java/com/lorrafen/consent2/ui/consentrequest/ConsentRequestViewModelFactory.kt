/*
 * Builds the consent request screen's view model from the injected navigator, consent flow, logger
 * and resource provider, adding the SavedStateHandle that the saved-state factory base supplies
 * for each creation.
 */
package com.lorrafen.consent2.ui.consentrequest

import androidx.annotation.Keep
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import consent4.ConsentFlow
import app.consent3.ConsentLogger
import requestnavigation.ConsentRequestNavigator
import utils2.ResourceProvider

@Keep
class ConsentRequestViewModelFactory(
    owner: SavedStateRegistryOwner,

    private val navigator: ConsentRequestNavigator,
    private val consentManager: ConsentFlow,
    private val consentLogger: ConsentLogger,
    private val resourceProvider: ResourceProvider
) : AbstractSavedStateViewModelFactory(owner, null) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Only ConsentRequestViewModel or one of its supertypes is accepted, and any other
        // requested class throws.
        return if (modelClass.isAssignableFrom(ConsentRequestViewModel::class.java)) {
            ConsentRequestViewModel(
                navigator,
                consentManager,
                consentLogger,
                resourceProvider,
                handle
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
