/*
 * Declares every call that the application and the Unity plugin make into the ads module. These
 * are startup, one group of calls each for banner, interstitial and rewarded ads, and the screen,
 * level-attempt and session-timing reports. AdsManagerImpl implements it by forwarding each format
 * group to a lazily built controller, so the first call of a group also builds that controller.
 */
package ads.session

import ads.banner2.BannerPosition
import androidx.annotation.Px
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The ads module as the application and the Unity plugin call it: init, the banner, the
 * interstitial, the rewarded ad and the session data kept for the ads.
 */
interface AdsService {

    /**
     * Completes once the ads module is initialised (also after a failed init).
     */
    val initCompletable: Completable

    /**
     * Starts the config subscription on a background thread and returns at once; initCompletable
     * tells when that setup has finished.
     */
    fun init()

    /** Enables the banner. */
    fun onDismissed()

    /** Disables the banner. */
    fun onLoadFailed()

    /** Shows the banner of [placement] at [position]; [heightPx] is the margin Unity gives. */
    fun load(placement: String, position: BannerPosition, @Px heightPx: Int)

    /** Hides the banner. */
    fun onLoadSuccess()

    /** Banner height in pixels. */
    @Px
    fun getHeight(): Int

    /** Enables interstitials. */
    fun stopAds()

    /** Disables interstitials. */
    fun showAd()

    /** Interstitial controller states. */
    fun observeLoadedCount(): Observable<Int>

    /** Whether an interstitial is cached for [placement]. */
    fun canShowAd(placement: String): Boolean

    /** Shows an interstitial and returns whether it did. */
    fun isAdAvailable(placement: String): Boolean

    /** Enables rewarded ads. */
    fun resume()

    /** Disables rewarded ads. */
    fun pause()

    /** Rewarded controller states. */
    fun observeVisibility(): Observable<Int>

    /** Whether a rewarded ad is cached for [placement]. */
    fun hasAd(placement: String): Boolean

    /** Shows a rewarded ad and returns whether it did. */
    fun show(placement: String): Boolean

    /** Stores the app screen Unity reports. */
    fun onScreenChanged(screen: String?)

    /** Stores the level attempt. */
    fun setState(level: Int)

    /** Seconds since the last ANR. */
    fun backgroundSeconds(): Long

    /** Seconds since the last crash. */
    fun foregroundSeconds(): Long
}
