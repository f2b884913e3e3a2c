/*
 * Holds the browser screen's URL, title and a state that starts as Success, the state the fragment
 * treats as the signal to load. Errors replace it with an Error carrying a message chosen by error
 * type, retry restores Success, and a finished page moves it to Loading unless an error is
 * showing. Back and toolbar navigation go through the one-shot navigator guard.
 */
package com.lorrafen.consent2.ui.browser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import browsernavigation.BrowserNavigator
import com.lorrafen.consent2.ui.base.BaseConsentViewModel
import com.unity3d.player.R
import consent6.DefaultConfig
import java.util.Objects
import utils2.ResourceProvider
import web.browser.BrowserState
import web.browser.WebErrorType
import web.browser.WebErrorType.HTTP_ERROR
import web.browser.WebErrorType.CONNECTION_ERROR as NETWORK

internal class BrowserViewModel(
    val url: String,
    val screenTitle: String,
    navigator: BrowserNavigator,
    private val resourceProvider: ResourceProvider
) : BaseConsentViewModel<BrowserNavigator>(navigator) {

    private val state = MutableLiveData<BrowserState>(BrowserState.Success)
    val viewState = state as LiveData<BrowserState>

    fun onBackPressed() = withNavigator {
        navigator.navigateBack()
    }

    fun onNavigationClick() = withNavigator {
        navigator.navigateBack()
    }

    fun onError(errorType: WebErrorType) {
        state.value = BrowserState.Error(
            errorMessage = when (errorType) {
                NETWORK -> resourceProvider.getString(R.string.eb_consent_browser_no_connection)
                HTTP_ERROR -> resourceProvider.getString(R.string.eb_consent_site_connection_error_message)
            }
        )
    }

    fun onRetryClicked() {
        state.value = BrowserState.Success
    }

    /**
     * A page may still finish after an error was reported, so the Error is left in place rather
     * than hiding the error panel.
     */
    fun onPageFinished() {
        if (state.value !is BrowserState.Error) {
            state.value = BrowserState.Loading
        } else {
            // the error state is kept
            Objects.requireNonNull(DefaultConfig)
        }
    }

}
