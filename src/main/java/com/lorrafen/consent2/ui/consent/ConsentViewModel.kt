/*
 * Runs the consent dialog for one `openMode` and tells the host when the flow is ready and when it
 * is done. `onStart` always begins listening to `navigator.events`, and each event ends the flow
 * through `finish`. Only on the first start does it choose a route: the two consent modes ask
 * `consentManager` for the next step, and the other modes open a settings screen or a browser page
 * directly. In NORMAL mode, `consentManager.start()` waits for `onEasySplashFlowFinished`.
 * Meanwhile the step lookup runs concurrently, so neither waits on the other.
 */
package com.lorrafen.consent2.ui.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrafen.consent2.ui.base.SingleEventLiveData
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import consent6.DefaultConfig
import consent4.ConsentFlow
import consent4.ConsentStep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import consent.navigation.ConsentNavigator
import app.consent.dialog.DialogType
import utils2.ResourceProvider

internal class ConsentViewModel(
    private val navigator: ConsentNavigator,
    private val openMode: DialogType,
    private val consentManager: ConsentFlow,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Posted only when the next step is not FINISH, just before the consent request screen opens.
     */
    private val _consentFlowReady = SingleEventLiveData<Unit>()
    val consentFlowReady: LiveData<Unit> = _consentFlowReady

    private val _consentFlowFinished = SingleEventLiveData<Unit>()
    val consentFlowFinished: LiveData<Unit> = _consentFlowFinished

    /** Emitted by [onEasySplashFlowFinished].
     * In the normal mode the consent flow does not start until this signal arrives.
     */
    private val easySplashFlowFinished = MutableSharedFlow<Unit>()

    /**
     * Waits for a single step from the Rx provider and does not watch later steps. FINISH ends the
     * flow, and any other step opens the request screen.
     */
    private fun subscribeToConsentNavigation() {
        viewModelScope.launch {
            when (consentManager.stepProvider.nextStep().await()) {
                ConsentStep.FINISH -> {
                    finish()
                }
                else -> {
                    _consentFlowReady.postValue(Unit)
                    navigator.openConsentRequest()
                }
            }
        }
    }

    private fun subscribeToIsReadyToFinish() {
        viewModelScope.launch {
            // The collector stays active until `viewModelScope` is cancelled, and every event
            // emitted calls `finish` again.
            navigator.events.asFlow().collect {
                finish()
            }
        }
    }

    fun onStart(isFirstStart: Boolean) {
        DefaultConfig.log("[ConsentViewModel] start flow with mode=$openMode")

        // This subscription runs before the first-start check, so it is set up on every call to
        // `onStart`.
        subscribeToIsReadyToFinish()

        // On a later start, such as after recreation, no screen is opened again.
        if (!isFirstStart) return
        when (openMode) {
            DialogType.NORMAL -> {
                viewModelScope.launch {
                    // `easySplashFlowFinished` has no replay, so this only resumes if
                    // `onEasySplashFlowFinished` emits after this coroutine has begun collecting.
                    easySplashFlowFinished.first()
                    consentManager.start().await()
                }
                subscribeToConsentNavigation()
            }
            DialogType.UPDATE -> {
                subscribeToConsentNavigation()
            }
            DialogType.PRIVACY_SETTINGS -> {
                navigator.openPrivacySettings()
            }
            DialogType.TERMS -> {
                // TERMS and PRIVACY_POLICY differ only in which `UrlAction` supplies the title
                // resource and URL.
                val urlAction = LinkAction.UrlAction.open_terms_url
                navigator.openBrowser(resourceProvider.getString(urlAction.titleResId), urlAction.url)
            }
            DialogType.PRIVACY_POLICY -> {
                val urlAction = LinkAction.UrlAction.open_privacy_url
                navigator.openBrowser(resourceProvider.getString(urlAction.titleResId), urlAction.url)
            }
        }
    }

    fun onBackPressed() {
        navigator.handleBackPress()
    }

    /**
     * Should be called when Easy Splash flow is finished
     */
    fun onEasySplashFlowFinished() {
        viewModelScope.launch {
            // With no collector waiting, this emit returns at once and the signal is lost.
            easySplashFlowFinished.emit(Unit)
        }
    }

    fun finish() {
        // The navigator is cleared before observers of `consentFlowFinished` are notified, and
        // `setValue` requires this to run on the main thread.
        navigator.clear()
        _consentFlowFinished.setValue(Unit)
    }

}
