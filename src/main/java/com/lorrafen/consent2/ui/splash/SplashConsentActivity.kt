/*
 * Keeps a splash activity on the consent UI until three things hold: the consent flow has
 * completed, every registered splash flow reports finished, and the activity is resumed. It then
 * starts the main activity and finishes. tryFinishSplashFlow is called from onConsentFlowFinished,
 * from onResume and from each registered flow's listener, so whichever condition is met last
 * triggers the finish. A built-in easy splash flow is registered in onCreate and completed by a
 * timer that runs only while the activity is resumed.
 */
package com.lorrafen.consent2.ui.splash

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import com.lorrafen.consent2.ui.consent.ConsentActivity
import consent.splash.SplashFlow
import splashflow.SplashFlowState
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

abstract class SplashConsentActivity : ConsentActivity() {

    private val consentSplashFlow = SplashFlow("consentFlow")
    private lateinit var easySplashFlow: SplashFlow
    private val externalSplashFlowSet: MutableSet<SplashFlowState> = mutableSetOf<SplashFlowState>()
    val onDestroyDisposable = CompositeDisposable()

    private var isResumed: Boolean = false
    val onPauseDisposable = CompositeDisposable()

    open val easySplashTimeoutSeconds: Long = 1L

    /**
     * Returning early while paused loses nothing, because onResume calls this method again.
     */
    private fun tryFinishSplashFlow() {
        if (!isResumed) {
            return
        }
        if (!consentSplashFlow.isCompleted) {
            return
        }

        val isAllFinished = externalSplashFlowSet.all { splashFlow ->
            splashFlow.isFinished()
        }
        if (!isAllFinished) {
            "[SplashConsentActivity] finish splash flow skipped: not all flows finished, state=$externalSplashFlowSet"
            // When consent is done but other flows are still pending, closeConsentUi is called and
            // the activity waits for a flow listener to retry.
            closeConsentUi()
            return
        }

        startMainActivity()
        finish()
    }

    @CallSuper
    final override fun finish() {

        if (!consentSplashFlow.isCompleted) {
        }

        super.finish()
    }

    final override fun onConsentFlowFinished() {
        consentSplashFlow.complete()

        tryFinishSplashFlow()
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        easySplashFlow = SplashFlow("easySplashFlow")
        // Registering the easy flow makes the all-finished check also wait for its timer.
        registerFlow(easySplashFlow)
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()

        onDestroyDisposable.dispose()

        externalSplashFlowSet.forEach { splashFlow ->
            splashFlow.setListener(null)
        }
        externalSplashFlowSet.clear()
    }

    @CallSuper
    override fun onPause() {
        isResumed = false
        // Cancels any pending easy-splash timer. onResume starts it again with the full timeout,
        // so time spent paused does not count toward it.
        onPauseDisposable.clear()
        super.onPause()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        isResumed = true

        tryFinishSplashFlow()

        if (!easySplashFlow.isCompleted) {
            // Completes the easy splash flow once its timeout has passed
            onPauseDisposable.add(
                Completable
                    .timer(easySplashTimeoutSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { onEasySplashFlowFinished(); easySplashFlow.complete() }
                    .subscribe()
            )
        }
    }

    @UiThread
    abstract fun startMainActivity()

    fun registerFlow(state: SplashFlowState) {
        // add returns false for a flow that is already in the set, so a duplicate registration
        // keeps its single listener.
        if (!externalSplashFlowSet.add(state)) {
            return
        }
        state.setListener { tryFinishSplashFlow() }
    }
}
