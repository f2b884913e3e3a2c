/*
 * Shows a URL inside the app in a WebView, taking the address and toolbar title from its arguments
 * and rendering BrowserViewModel's state. WebView callbacks report errors and finished pages to
 * the view model, which moves between Success, Loading and Error. Each Success state the fragment
 * renders makes it load the URL, so both the initial state and a retry start a load. Back presses
 * walk the WebView history before asking the view model to leave the screen.
 */
package com.lorrafen.consent2.ui.browser

import extensions.viewBinding
import display.updateSystemUi
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import browsernavigation.BrowserNavigator
import com.lorrafen.consent2.databinding.EbConsentBrowserFragmentBinding
import com.lorrafen.consent2.ui.base.BaseConsentFragment
import com.unity3d.player.R
import navigation2.BackPressHandler
import utils2.ResourceProvider
import web.browser.BrowserState
import web.browser.BrowserWebClient
import web.browser.WebErrorType
import utils.WebViewUtils

/**
 * Fragment with web browser view. It is used for opening link inside the app.
 *
 * Implement [onBackPressed] for handling back navigation inside the app.
 */
internal class BrowserFragment(
    private val navigator: BrowserNavigator,
    private val resourceProvider: ResourceProvider
) : BaseConsentFragment<BrowserViewModel>(R.layout.eb_consent_browser_fragment), BackPressHandler {

    private val binding: EbConsentBrowserFragmentBinding by viewBinding(EbConsentBrowserFragmentBinding::bind)

    private var webView: WebView? = null

    /**
     * Missing arguments become empty strings, so the view model is always built with a non-null
     * url and title.
     */
    override val viewModel: BrowserViewModel by viewModels {
        BrowserViewModelFactory(
            url = requireArguments().getString(KEY_URL) ?: "",
            screenTitle = requireArguments().getString(KEY_TITLE) ?: "",
            navigator = navigator,
            resourceProvider = resourceProvider
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().updateSystemUi()
        binding.toolbar.apply {
            title = viewModel.screenTitle
            setNavigationOnClickListener {
                viewModel.onNavigationClick()
            }
        }
        binding.errorContent.retryAction.setOnClickListener {
            viewModel.onRetryClicked()
        }
        binding.webview.apply {
            settings.apply {
                textZoom = 100
                // Pages may run JavaScript and open windows from script; text zoom is fixed at 100
                // percent.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }
            webViewClient = object : BrowserWebClient() {
                override fun notifyError(type: WebErrorType) = viewModel.onError(type)

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.onPageFinished()
                }
            }
        }
        // Kept apart from the binding so onDestroyView can release and destroy this instance and
        // then drop the reference.
        webView = binding.webview

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            renderView(it)
        })
    }

    override fun onDestroyView() {
        webView?.let {
            WebViewUtils.release(it, true)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onPause() {
        // The WebView is paused before the fragment's own pause and resumed after the fragment's
        // resume.
        binding.webview.onPause()
        super.onPause()
    }

    /**
     * Example: after following two links, two back presses step back through those pages and only
     * the third reaches the view model, which navigates back only if the navigator is ready.
     */
    override fun onBackPressed() {
        if (binding.webview.canGoBack())
            binding.webview.goBack()
        else
            viewModel.onBackPressed()
    }

    private fun renderView(viewState: BrowserState) {
        binding.apply {
            webview.isInvisible = viewState.isTerminal
            progressBar.isVisible = viewState.isSuccess
            errorContent.errorContainer.isVisible = viewState.isError

            if (viewState is BrowserState.Error) {
                binding.errorContent.errorMessage.text = viewState.errorMessage
            }
        }
        // Success is what triggers a load, so a view recreated while the state is still Success
        // loads the URL again when its new observer receives that state.
        if (viewState is BrowserState.Success) {
            binding.webview.loadUrl(viewModel.url)
        }
    }

    companion object {
        private const val KEY_URL = "KEY_URL"
        private const val KEY_TITLE = "KEY_TITLE"
    }
}
