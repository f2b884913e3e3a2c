package com.lorrafen.ads.consent

import ads.session.AdsManagerImpl
import android.os.Bundle
import com.lorrafen.consent2.ui.splash.SplashConsentActivity
import consent.splash.SplashFlow

abstract class AdsSplashConsentActivity : SplashConsentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flow is registered before the subscription, so it exists by the time init completes
        // it.
        val adsInitFlow = SplashFlow("adsInitFlow")
        registerFlow(adsInitFlow)

        // The flow completes once the ads manager finishes initializing
        val disposable = AdsManagerImpl.instance()
            .initCompletable
            .subscribe { adsInitFlow.complete() }
        // Disposed on destroy, so completion no longer reaches a destroyed activity.
        onDestroyDisposable.add(disposable)
    }

    companion object {
        /** Ends the ads-init flow; called once the ads manager has initialized. */
        @JvmStatic
        fun completeAdsInitFlow(flow: SplashFlow) = flow.complete()
    }
}
