/*
 * Keeps a banner's state in a BehaviorSubject and reports the impression and clicks to the
 * BannerTracker as updateState moves the state forward.
 */
package ads.banner2

import ads.banner3.BannerTracker
import ads.impression.AdImpressionInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Base of the networks' banner ads: keeps the ad's state and tracks its impression and clicks.
 */
internal abstract class BaseAd2(
    override val info: AdImpressionInfo,
    val adConfig: BannerTracker,
) : AdController {

    /**
     * Has no initial value, so the state stays null until the first show. Late subscribers receive
     * the latest state.
     */
    private val state = BehaviorSubject.create<AdControllerState>()

    override val isShowing: Boolean
        get() = state.value == AdControllerState.DISPLAYED || state.value == AdControllerState.CLICKED

    /**
     * 1: shown (once), 2: clicked while shown. Returns whether the state changed.
     */
    fun updateState(value: Int): Boolean {
        when {
            // Only from the null state, so the impression is tracked once, and never after
            // destroy.
            value == 1 && state.value == null -> {
                state.onNext(AdControllerState.DISPLAYED)
                adConfig.trackImpression()
            }
            // CLICKED still counts as showing, so every click while the ad is shown is tracked.
            value == 2 && isShowing -> {
                state.onNext(AdControllerState.CLICKED)
                adConfig.trackClick()
            }
            else -> return false
        }
        return true
    }

    override fun destroy() {
        if (state.value == AdControllerState.DESTROYED) return
        // HIDDEN is sent before DESTROYED only if the ad was showing; an ad that was never shown
        // goes straight to DESTROYED.
        if (isShowing) state.onNext(AdControllerState.HIDDEN)
        state.onNext(AdControllerState.DESTROYED)
    }

    override fun observeState(): Observable<AdControllerState> = state.hide()
}
