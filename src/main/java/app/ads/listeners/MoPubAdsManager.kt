/*
 * Builds a MoPub SDK configuration once at construction and starts SDK initialization lazily,
 * after the first ad activity appears. The constructor reads the ad unit from manifest metadata,
 * registers adapter networks and lets each AdNetworkModule adjust the builder before it is frozen
 * into sdkConfiguration. applyConfig runs from init and from every config assignment. It pushes
 * attempt timeouts into the shared TimeoutConfig and, while the SDK is enabled and not yet
 * initialized, subscribes to the startup chain. initState is completed from MoPub's initialization
 * callback, and both isInitialized and observeEvents read it.
 */
package app.ads.listeners

import android.content.Context
import ads.session.observeAdActivities
import app.bidding4.BidMapper
import app.callbacks.AdNetworkModule
import app.config.mopub.MoPubConfig
import app.mopub.MopubImpressionListener
import com.lorrafen.ads.AdNetwork
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.AppLovinAdapterConfiguration
import com.mopub.mobileads.BidMachineAdapterConfiguration
import com.mopub.mobileads.IronSourceAdapterConfiguration
import com.mopub.mobileads.IronSourceRouter
import com.mopub.network.RequestRateTracker
import events2.AdsConfig
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.CompletableSubject
import lifecycle.ActivityTracker
import mopub.logging.MoPubLogger
import mopub.logging.logSdkInit
import net.pubnative.lite.adapters.mopub.HyBidAdapterConfiguration
import net.pubnative.lite.adapters.mopub.mediation.HyBidRouter
import timeout.TimeoutConfig
import utils.WebViewUtils

internal class MoPubAdsManager(
    private val context: Context,
    initialConfig: MoPubConfig,
    analytics: AdsConfig,
    private val activityTracker: ActivityTracker,
    private val adNetworkFragments: List<AdNetworkModule>
) : AdSdk {
    val initState: CompletableSubject = CompletableSubject.create()
    override fun observeEvents(): Completable = initState
    override val isInitialized: Boolean
        get() = initState.hasComplete()

    private val analyticsTracker = MopubImpressionListener(analytics)

    /**
     * This one mutable provider is handed to MoPub through sAttemptTimeoutProvider, so applyConfig
     * updates its fields in place instead of replacing it.
     */
    private val attemptTimeoutProvider = TimeoutConfig(
        initialConfig.bannerAttemptTimeoutMillis,
        initialConfig.interAttemptTimeoutMillis,
        initialConfig.rewardedAttemptTimeoutMillis)

    private val sdkConfiguration: SdkConfiguration

    /**
     * Each assignment reapplies the timeouts. If the new config is enabled and the SDK is not
     * initialized yet, it also starts another initialization subscription.
     */
    override var config: MoPubConfig = initialConfig
        set(value) {
            field = value
            applyConfig(value)
        }

    init {
        val adUnit = WebViewUtils.getMetaDataString(context, "com.lorrafen.MoPubAdUnitId")
        // A missing or empty ad unit is only logged, and the builder then receives an empty
        // string.
        if (adUnit.isNullOrEmpty()) {
            MoPubLogger.info("MoPub AdUnitId is not passed!")
        }

        val builder = SdkConfiguration.Builder(adUnit ?: "")
            .withLogLevel(if (WebViewUtils.isDebuggable(context)) MoPubLog.LogLevel.DEBUG else MoPubLog.LogLevel.NONE)
            .withAdditionalNetwork(BidMachineAdapterConfiguration::class.java.name)
            .withMediatedNetworkConfiguration(
                IronSourceAdapterConfiguration::class.java.name,
                IronSourceRouter.createNetworkConfiguration(context))
            .withAdditionalNetwork(HyBidAdapterConfiguration::class.java.name)
            .withMediatedNetworkConfiguration(
                HyBidAdapterConfiguration::class.java.name,
                HyBidRouter.createNetworkConfiguration(context))

        // AppLovin is dropped from the default networks only according to the initial config;
        // later config assignments never touch the already built configuration.
        if (!initialConfig.isPartnerEnabled(AdNetwork.APPLOVIN)) {
            builder.removeAdditionalNetwork(AppLovinAdapterConfiguration::class.java.name)
        }

        // Each module sees the initial config's enabled flag for its own network and may change
        // adapters on the same shared builder.
        adNetworkFragments.forEach { fragment ->
            fragment.modifyMoPubAdapterConfiguration(
                initialConfig.isPartnerEnabled(fragment.adNetwork),
                builder)
        }
        // This must be assigned before applyConfig runs, because the initialization lambda reads
        // sdkConfiguration.
        sdkConfiguration = builder.build()

        applyConfig(initialConfig)
    }

    /**
     * Ready when MoPub's rate tracker reports no remaining wait for this ad unit: 0 ms left gives
     * true, 1500 ms left gives false.
     */
    override fun isReady(adUnit: String): Boolean =
        RequestRateTracker.getInstance().getTimeUntilLimitEnds(adUnit) <= 0

    private fun applyConfig(config: MoPubConfig) {
        attemptTimeoutProvider.apply {
            banner = config.bannerAttemptTimeoutMillis
            inter = config.interAttemptTimeoutMillis
            rewarded = config.rewardedAttemptTimeoutMillis
        }

        if (config.isEnabled) {
            // Once initState has completed, this is skipped, so a later config only updates the
            // timeouts.
            if (!isInitialized) {
                // remembers which ad network each MoPub adapter belongs to
                MoPubAdapterMap.apply {
                    // Modules with a null adapter list are skipped. An adapter listed by two
                    // modules ends up mapped to the later module's network.
                    adNetworkFragments.forEach { module ->
                        val adapters = module.moPubAdapters ?: return@forEach
                        adapters.forEach { map[it] = module.adNetwork }
                    }
                }
                MoPub.sAttemptTimeoutProvider = attemptTimeoutProvider
                // take(1) limits startup to the first ad activity, and BidMapper runs before the
                // SDK is initialized on the main thread.
                activityTracker.observeAdActivities()
                    .take(1)
                    .flatMap(BidMapper(adNetworkFragments, this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        MoPub.initializeSdk(context, sdkConfiguration) {
                            initState.onComplete()
                        }
                    }
                    .ignoreElements()
                    .doOnComplete {
                        analyticsTracker.logSdkInit()
                    }
                    .onErrorComplete()
                    .subscribe()
            }
        } else {
            MoPubLogger.info("disabled")
        }
    }
}
