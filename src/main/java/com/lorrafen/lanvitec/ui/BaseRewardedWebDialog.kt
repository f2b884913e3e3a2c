/*
 * Adds a reward gate to the web-view dialog. The dialog starts non-cancelable. For rewarded
 * campaigns the close button shows a countdown driven by a WebViewStateBinder tick stream, and
 * when that stream completes, onReward reports the reward and makes the dialog closable. Page
 * scripts call ctaClick through the "Android" JavaScript object. Rewarded campaigns ignore it
 * until the reward is given. wasRewarded is kept in the bundle, so a recreated, already-rewarded
 * dialog skips the countdown. Non-rewarded campaigns get the close button at once.
 */
package com.lorrafen.lanvitec.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.lorrafen.lanvitec.model.Campaign
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import consent.webview.WebViewStateBinder

internal abstract class BaseRewardedWebDialog<CampaignT : Campaign> : BaseWebViewDialog<CampaignT>() {

    private val compositeDisposable = CompositeDisposable()
    private var rewardedTimer: WebViewStateBinder? = null
    private var wasRewarded = false

    /**
     * Used both as the binder's length and as the divisor for the progress arc.
     */
    private val closeTimer: Long
        get() = campaign.closeTimerSeconds

    /**
     * Rewarded campaigns accept clicks only after the reward; all others always do.
     */
    private fun canClick(): Boolean {
        return if (campaign.isRewarded) wasRewarded else true
    }

    private fun canReward(): Boolean {
        return campaign.isRewarded && !wasRewarded
    }

    /**
     * Reached from a finished countdown or a restored rewarded dialog; the canReward check limits
     * onCampaignRewarded to one call, while the cancel and close-button steps run each time.
     */
    private fun onReward() {
        if (canReward()) {
            wasRewarded = true
            presentationApi.onCampaignRewarded(campaign)
        }
        isCancelable = true
        showCloseButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring this sends onViewCreated into the already-rewarded branch.
        wasRewarded = savedInstanceState?.getBoolean("wasRewarded", false) ?: false
        isCancelable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("wasRewarded", wasRewarded)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        // The binder holds its own subscription besides the tick subscription kept in
        // compositeDisposable.
        rewardedTimer?.disposable?.dispose()
        rewardedTimer = null
    }

    @SuppressLint("AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page scripts reach JsBridge as the global Android object.
        webView?.addJavascriptInterface(JsBridge(), "Android")

        if (campaign.isRewarded && wasRewarded) {
            onReward()
        } else if (campaign.isRewarded) {
            buttonClose.visibility = View.VISIBLE
            val countdownTime = campaign.closeTimerSeconds
            // Starts the arc full before the first tick arrives.
            buttonClose.progress = 100
            buttonClose.countdown = countdownTime
            buttonClose.postInvalidate()

            rewardedTimer = WebViewStateBinder(
                requireActivity(),
                webViewStateSubject,
                BaseRewardedWebDialog::class.java,
                closeTimer
            )

            rewardedTimer?.tickSubject?.doOnNext {
                // Long arithmetic: with closeTimer 5 and a tick of 2, (5 - 2) * 100 / 5 = 60, then
                // narrowed to Int.
                buttonClose.progress = ((closeTimer - it) * 100 / closeTimer).toInt()
                buttonClose.countdown = it
                buttonClose.postInvalidate()
            }?.doOnComplete {
                // The reward is granted when the tick stream completes.
                onReward()
            }?.subscribe()?.let {
                compositeDisposable.add(it)
            }
        } else {
            showCloseButton()
        }
    }

    @Suppress("unused")
    inner class JsBridge {

        @JavascriptInterface
        fun ctaClick() {
            // JavascriptInterface methods run on a WebView thread, not the main thread; onClick
            // moves its dismiss to the main thread.
            if (canClick()) {
                onClick()
            } else {
                Logger.d("Can't click on this campaign!")
            }
        }
    }

}
