/*
 * Creates BrowserViewModel from the URL, title, navigator and resource provider given at
 * construction. It takes no saved-state handle, so the model gets no restored values beyond those
 * arguments, and any other requested class is rejected.
 */
package com.lorrafen.consent2.ui.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import browsernavigation.BrowserNavigator
import utils2.ResourceProvider

internal class BrowserViewModelFactory(
    private val url: String,
    private val screenTitle: String,
    private val navigator: BrowserNavigator,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(BrowserViewModel::class.java)) {
            BrowserViewModel(url, screenTitle, navigator, resourceProvider) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }
}
