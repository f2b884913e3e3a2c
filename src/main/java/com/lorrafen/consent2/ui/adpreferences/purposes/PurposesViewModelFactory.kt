/*
 * Builds the purposes screen's view model through the saved-state factory base, so the
 * SavedStateHandle it receives is tied to the registry of the given owner. Passing null default
 * args means the handle starts only with what that registry restores. The consent flow, navigator,
 * UI config and action listener are held by the factory and handed unchanged to each new
 * PurposesViewModel. Any class that PurposesViewModel cannot be assigned to is rejected.
 */
package com.lorrafen.consent2.ui.adpreferences.purposes

import consent.prefs.AdPrefsUiConfig
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import consent.ui.ConsentActionListener
import consent4.ConsentFlow
import adprefsnavigation.AdPrefsNavigator

/**
 * Factory for creating [PurposesViewModel] with args.
 */
internal class PurposesViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val consentManager: ConsentFlow,
    private val navigator: AdPrefsNavigator,
    private val uiConfig: AdPrefsUiConfig,
    private val logger: ConsentActionListener
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        savedStateHandle: SavedStateHandle
    ): T {
        return when {
            // isAssignableFrom accepts PurposesViewModel itself or a supertype such as ViewModel,
            // which keeps the unchecked cast to T valid; every other class reaches the exception
            // below.
            modelClass.isAssignableFrom(PurposesViewModel::class.java) -> {
                PurposesViewModel(
                    consentManager = consentManager,
                    navigator = navigator,
                    uiConfig = uiConfig,
                    logger = logger,
                    savedStateHandle = savedStateHandle
                ) as T
            }
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
