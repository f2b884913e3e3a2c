/*
 * Keeps the consent page on screen both in LiveData and in the SavedStateHandle, and turns consent
 * flow steps and user actions into page changes and navigator calls. Pages come from two sources:
 * steps from the consent manager, collected in viewModelScope, and local moves between the terms
 * and terms options pages. Every user action checks isNavigatorReady first. Actions that hand off
 * to the navigator or move the flow forward clear the flag, and each collected step sets it again.
 */
package com.lorrafen.consent2.ui.consentrequest

import app.consent3.ConsentLogger
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.lorrafen.consent2.ui.base.BaseConsentViewModel
import com.lorrafen.consent2.ui.base.navigation.LinkAction
import consent.dialog.ConsentScreen
import consent4.ConsentFlow
import consent4.ConsentStep
import app.consent.ConsentStatus2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import consent6.DefaultConfig
import requestnavigation.ConsentRequestNavigator
import app.consent.easy.EasyConsentState as ConsentState
import utils2.ResourceProvider

class ConsentRequestViewModel(
  navigator: ConsentRequestNavigator,
  private val consentManager: ConsentFlow,
  private val consentLogger: ConsentLogger,
  private val resourceProvider: ResourceProvider,
  private val savedStateHandle: SavedStateHandle,
) : BaseConsentViewModel<ConsentRequestNavigator>(navigator) {

  /** Page state */
  private val _consentPage = MutableLiveData<ConsentScreen>()
  /**
   * This is the read-only view of _consentPage that the fragment observes.
   */
  val consentPage: LiveData<ConsentScreen> = _consentPage

  init {
    // This restores the last page from its saved key, for example after process recreation. A
    // missing or unknown key leaves the LiveData empty, so the first step emission decides the
    // page.
    val initialPage: ConsentScreen? = when (savedStateHandle.get<String>(KEY_SCREEN_NAME)) {
      ConsentScreen.TermsScreen.instance.key -> ConsentScreen.TermsScreen.instance
      "terms_options" -> ConsentScreen.TermsOptionsScreen.instance
      ConsentScreen.AdsScreen.instance.key -> ConsentScreen.AdsScreen.instance
      else -> null
    }
    initialPage?.let {
      _consentPage.value = it
    }
    // Collection runs for the life of viewModelScope. For example, a saved ads key sets the page
    // at once and skips one emission, while a fresh start skips none.
    viewModelScope.launch {
      // A restored page already shows the current step, so its first emission is skipped
      consentManager.observeConsentStep().skip(if (initialPage == null) 0L else 1L)
        .asFlow()
        .collect(PageStateCollector(this@ConsentRequestViewModel))
    }
  }

  /**
   * This maps each step to an action. TERMS and ADS set the ready flag and show the matching page
   * through setNewPage, and FINISH ends with the flag cleared and the navigator closed.
   */
  private class PageStateCollector(
    private val model: ConsentRequestViewModel,
  ) : FlowCollector<ConsentStep> {
    override suspend fun emit(value: ConsentStep) {
      when (value) {
        ConsentStep.TERMS -> {
          model.isNavigatorReady = true
          if (model.isNavigatorReady) {
            model.setNewPage(ConsentScreen.TermsScreen.instance, model.navigator)
          }
        }
        ConsentStep.ADS -> {
          model.isNavigatorReady = true
          if (model.isNavigatorReady) {
            model.setNewPage(ConsentScreen.AdsScreen.instance, model.navigator)
          }
        }
        ConsentStep.FINISH -> {
          model.isNavigatorReady = true
          if (model.isNavigatorReady) {
            model.isNavigatorReady = false
            model.navigator.close()
          }
        }
      }
    }
  }

  /**
   * The page is stored in LiveData for rendering and saved under KEY_SCREEN_NAME so that init can
   * restore it. It is then passed to the navigator.
   */
  private fun setNewPage(page: ConsentScreen, navigator: ConsentRequestNavigator) {
    _consentPage.value = page
    savedStateHandle[KEY_SCREEN_NAME] = page.key
    navigator.showScreen(page)
  }

  /**
   * The block runs with the current page as its receiver. If no page has been set yet, the call is
   * only logged through DefaultConfig.tag, so actions before the first page are ignored.
   */
  private fun withCurrentPage(block: ConsentScreen.() -> Unit) {
    consentPage.value?.apply(block) ?: run {
      DefaultConfig.tag("Page state is invalid: $consentPage")
    }
  }

  /**
   * A UrlAction logs the click with the page key and opens the URL under its resolved title. A
   * ScreenAction is accepted only on the terms page and opens terms options without clearing the
   * ready flag, so back still works. Unresolved URLs are logged.
   */
  fun actionClicked(url: String) {
    withCurrentPage {
      when (val action = LinkAction.resolveAction(url)) {
        is LinkAction.UrlAction -> {
          if (isNavigatorReady) {
            isNavigatorReady = false
            consentLogger.onLinkClicked(action.url, key)
            navigator.openUrl(resourceProvider.getString(action.titleResId), action.url)
          }
        }
        is LinkAction.ScreenAction -> {
          if (this is ConsentScreen.TermsScreen) {
            if (isNavigatorReady) {
              setNewPage(ConsentScreen.TermsOptionsScreen.instance, navigator)
            }
          } else {
            DefaultConfig.tag("Invalid linkify action clicked for screen: $this")
          }
        }
        null -> {
          DefaultConfig.tag("Unknown url action clicked: $url")
        }
      }
    }
  }

  /**
   * The see-more action is valid only on the ads page, where it clears the flag and opens more
   * info.
   */
  fun messageActionClicked() {
    withCurrentPage {
      if (this is ConsentScreen.AdsScreen) {
        if (isNavigatorReady) {
          isNavigatorReady = false
          navigator.showMoreInfo()
        }
      } else {
        DefaultConfig.tag("Invalid message action clicked for screen: $this")
      }
    }
  }

  /** Navigation */
  fun onBackPressed() {
    // Only the terms options page reacts, by returning to terms. Back on any other page does
    // nothing.
    withCurrentPage {
      if (this is ConsentScreen.TermsOptionsScreen) {
        if (isNavigatorReady) {
          setNewPage(ConsentScreen.TermsScreen.instance, navigator)
        }
      }
    }
  }

  /** User actions */
  fun positiveActionClicked() {
    // On terms, acceptance is logged, stored and the flow is advanced, and the next page then
    // arrives as a step. On options, it returns to terms. On ads, acceptance is stored and the
    // flow is finished.
    withCurrentPage {
      when (this) {
        is ConsentScreen.TermsScreen -> {
          if (isNavigatorReady) {
            isNavigatorReady = false
            consentLogger.acceptTerms()
            consentManager.userConsentHandler.setState(ConsentState.ACCEPTED)
            consentManager.advance()
          }
        }
        is ConsentScreen.TermsOptionsScreen -> {
          if (isNavigatorReady) {
            setNewPage(ConsentScreen.TermsScreen.instance, navigator)
          }
        }
        is ConsentScreen.AdsScreen -> {
          if (isNavigatorReady) {
            isNavigatorReady = false
            consentLogger.acceptAds()
            consentManager.gdprHelper.setState(ConsentStatus2.ACCEPTED)
            consentManager.finish()
          }
        }
      }
    }
  }

  companion object {
    /**
     * This is the SavedStateHandle key that holds the current page's key string.
     */
    private const val KEY_SCREEN_NAME: String = "screenName"
  }
}
