/*
 * Exposes static entry points, callable from Unity, that forward to one shared AdsService and
 * report state back through UnityMessage. Interstitial and rewarded each keep at most one RxJava
 * state subscription, guarded by its own lock: the Enable call creates it if it is absent, and the
 * Disable call disposes and clears it. Those subscriptions switch to UnityExecutors.scheduler,
 * then map and send the state. Banner, cache and show calls pass straight through to the service.
 */
package com.lorrafen.ads.unity

import androidx.annotation.Px
import ads.banner2.BannerPosition
import io.reactivex.disposables.Disposable
import distribution.DistributionMappers
import java.util.logging.Level
import ads.registry.EasyAdsNetwork
import ads.session.AdsManagerImpl
import ads.session.AdsService
import session.SessionMappers
import io.reactivex.rxkotlin.subscribeBy
import unity.JsonWrapper
import unity.UnityExecutors
import unity.UnityMessage

@Suppress("unused")
internal object AdsPlugin {

    /**
     * Single service instance shared by every entry point in this object.
     */
    private val service: AdsService = AdsManagerImpl.instance()

    /**
     * Separate locks keep interstitial and rewarded calls from blocking each other while each
     * still serialises the check-then-assign of its own disposable.
     */
    private val interstitialLock = Any()
    private val rewardedLock = Any()

    /**
     * Non-null only while a state subscription is live; it is reset to null on disable so that a
     * later enable subscribes again.
     */
    private var interstitialDisposable: Disposable? = null
    private var rewardedDisposable: Disposable? = null

    @JvmStatic
    fun AdsInit(params: String) {
        val unityParams = JsonWrapper.parseOrThrow(params, "couldn't parse init params")

        // The log level changes only when the "logs" key is present (true gives Level.ALL, false
        // gives Level.OFF); otherwise EasyAdsNetwork.level keeps its current value.
        if (unityParams.has("logs")) {
            EasyAdsNetwork.level = if (unityParams.getBoolean("logs")) Level.ALL else Level.OFF
        }

        // Each AdsInit call adds another subscription that is not stored, so calling it twice can
        // send EASdkInitialized twice once initCompletable completes.
        service
            .initCompletable
            .observeOn(UnityExecutors.scheduler)
            .subscribeBy {
                UnityMessage("EASdkInitialized")
                    .send()
            }
    }

    @JvmStatic
    fun DisableBanner() {
        service.onLoadFailed()
    }

    @JvmStatic
    fun DisableInterstitial() {
        // The service call and the disposal run under the lock, so they cannot interleave with
        // EnableInterstitial.
        synchronized(interstitialLock) {
            service.showAd()
            interstitialDisposable?.dispose()
            interstitialDisposable = null
        }
    }

    @JvmStatic
    fun DisableRewarded() {
        synchronized(rewardedLock) {
            service.pause()
            rewardedDisposable?.dispose()
            rewardedDisposable = null
        }
    }

    @JvmStatic
    fun EnableBanner() {
        service.onDismissed()
    }

    @JvmStatic
    fun EnableInterstitial() {
        synchronized(interstitialLock) {
            service.stopAds()
            // The null check keeps a single subscription, so a repeated enable only repeats
            // service.stopAds() and sends no duplicate state messages.
            if (interstitialDisposable == null) {
                interstitialDisposable = service
                    .observeLoadedCount()
                    .observeOn(UnityExecutors.scheduler)
                    .map(SessionMappers::toUnityState)
                    .subscribeBy(
                        onError = EasyAdsNetwork::reportException
                    ) { state ->
                        UnityMessage("EAInterstitialStateChanged")
                            .put("state", state)
                            .send()
                    }
            }
        }
    }

    @JvmStatic
    fun EnableRewarded() {
        synchronized(rewardedLock) {
            service.resume()
            // Same single-subscription rule as for interstitials, here over observeVisibility
            // mapped through DistributionMappers.
            if (rewardedDisposable == null) {
                rewardedDisposable = service
                    .observeVisibility()
                    .observeOn(UnityExecutors.scheduler)
                    .map(DistributionMappers::toUnityState)
                    .subscribeBy(
                        onError = EasyAdsNetwork::reportException
                    ) { state ->
                        UnityMessage("EARewardedStateChanged")
                            .put("state", state)
                            .send()
                    }
            }
        }
    }

    @JvmStatic
    fun GetBannerHeight(): Int =
        service.getHeight()

    @JvmStatic
    fun GetLastAnrTimeInterval(): Long =
        service.backgroundSeconds()

    @JvmStatic
    fun GetLastCrashTimeInterval(): Long =
        service.foregroundSeconds()

    @JvmStatic
    fun HideBanner() {
        service.onLoadSuccess()
    }

    @JvmStatic
    fun IsInterstitialCached(placement: String): Boolean =
        service.canShowAd(placement)

    @JvmStatic
    fun IsRewardedCached(placement: String): Boolean =
        service.hasAd(placement)

    @JvmStatic
    fun SetAppScreen(screen: String?) {
        service.onScreenChanged(screen)
    }

    @JvmStatic
    fun SetLevelAttempt(level: Int) {
        service.setState(level)
    }

    @JvmStatic
    fun ShowBanner(placement: String, position: String) {
        // Unknown position names fall back to the bottom of the screen
        val bannerPosition: BannerPosition = BannerPosition.values().firstOrNull { value ->
            value.name == position
        } ?: BannerPosition.BOTTOM

        // This overload has no height argument and passes 0 to load.
        service.load(placement, bannerPosition, 0)
    }

    @JvmStatic
    fun ShowBanner(placement: String, position: String, @Px heightPx: Int) {
        // Same exact, case-sensitive name match as the two-argument overload: for example, a
        // lower-case variant of an enum name still falls back to BOTTOM.
        val bannerPosition: BannerPosition = BannerPosition.values().firstOrNull { value ->
            value.name == position
        } ?: BannerPosition.BOTTOM

        service.load(placement, bannerPosition, heightPx)
    }

    @JvmStatic
    fun ShowInterstitial(placement: String): Boolean {
        return service.isAdAvailable(placement)
    }

    @JvmStatic
    fun ShowRewarded(placement: String): Boolean =
        service.show(placement)

}
