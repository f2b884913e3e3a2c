/*
 * Builds `ConsentViewModel` for the given `openMode`, taking its navigator and other collaborators
 * from the consent module.
 */
package com.lorrafen.consent2.ui.consent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import consent4.ConsentComponent as ConsentModule
import app.consent.dialog.DialogType

internal class ConsentViewModelFactory(
    private val consent: ConsentModule,
    private val openMode: DialogType
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that `ConsentViewModel` cannot be assigned to fails here with
        // `IllegalArgumentException`.
        require(modelClass.isAssignableFrom(ConsentViewModel::class.java)) { "Unknown ViewModel class" }
        // A new view model is built on each call, so each one gets the module objects as they are
        // at that moment.
        return ConsentViewModel(
            consent.navigator,
            openMode,
            consent.adsComponent.sessionManager,
            consent.adsComponent.deviceInfo
        ) as T
    }
}
