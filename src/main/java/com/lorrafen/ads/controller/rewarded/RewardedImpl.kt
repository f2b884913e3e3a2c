/*
 * Base for rewarded ads, using the same locked integer state machine with a reward step: 6 marks
 * the reward, 7 closes and 8 destroys. changeStateIfAllowed checks transitions under the lock, and
 * when closing it may first emit 6 if enough time has passed since the ad was shown. setState
 * records when the ad reached 3 and whether 6 was set. The init subscription forwards every state
 * to RewardedPlacementReporter.
 */
package com.lorrafen.ads.controller.rewarded

import ads.impression.AdImpressionInfo
import android.app.Activity
import android.os.SystemClock
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import com.lorrafen.ads.AdNetwork
import io.reactivex.internal.functions.Functions
import ads.flow.BaseSessionTracker
import ads.flow2.AdInstance
import rewarded.events.RewardedPlacementReporter
import app.session.SessionTracker
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock

internal abstract class RewardedImpl(
    val adUnit: AdImpressionInfo,
    val config: RewardedPlacementReporter,
    val adNetworkProvider: SessionTracker
) : AdInstance {

    @Volatile
    var state = 0

    /**
     * Set once 6 is applied and never cleared in this class. It stops the close-time fallback from
     * emitting a second 6.
     */
    var rewardGranted = false
    var placement: String? = null
    val logTag = "[AD: ${adUnit.network}]"
    /**
     * The elapsedRealtime of the latest move to 3, compared with FALLBACK_TIME when the ad closes.
     */
    var lastShownTime: Long = 0L
    val lock = ReentrantLock()

    val stateSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(state)
    override fun observeState(): Observable<Int> = stateSubject

    // -------------------------------------------------------------------------
    // AdInstance implementation
    // -------------------------------------------------------------------------

    final override val info: AdImpressionInfo get() = adUnit
    /**
     * Unlike the interstitial, state 6 still counts as showing, because 7 may follow 6.
     */
    override val isShowing: Boolean get() = state == 2
            || state == 3
            || state == 5
            || state == 6

    @CallSuper
    override fun show(placement: String, activity: Activity): Boolean {
        this.placement = placement
        // Returns false unless the state is still 0, yet placement is already overwritten.
        return changeStateIfAllowed(2)
    }

    @CallSuper
    override fun destroy() {
        lock.lock()
        // A second destroy call is ignored
        if (state != 8) {
            setState(8)
            stateSubject.onComplete()
        }
        lock.unlock()
    }

    fun changeStateIfAllowed(desiredState: Int): Boolean {
        var stateIsChanged = false
        lock.lock()
        val currentState = state
        // Example: from 5, asking for 6 passes because 6 needs 3 or above. From 2, asking for 6
        // fails while asking for 7 succeeds. From 7, every request fails.
        if (currentState != desiredState) {
            // The destroyed state (8) is only reachable through destroy()
            if (desiredState != 8
                && currentState != 1
                && currentState != 4
                && currentState != 7
                && currentState != 8
                && (desiredState != 1 || currentState == 0)
                && (desiredState != 2 || currentState == 0)
                && (desiredState != 3 || currentState == 2)
                && (desiredState != 4 || currentState >= 2)
                && (desiredState != 5 || currentState >= 3)
                && (desiredState != 6 || currentState >= 3)
                && (desiredState != 7 || currentState >= 2)
            ) {
                // Grants the reward before closing when the network did not report it in time
                if (desiredState == 7
                    && !rewardGranted
                    && (state == 3 || state == 5)
                    && adNetworkProvider.isActive()
                    && adUnit.network != AdNetwork.ADMOB
                    && adUnit.network != AdNetwork.ADMOB_DALVAVEL
                    && adUnit.network != AdNetwork.FACEBOOK
                    && SystemClock.elapsedRealtime() - lastShownTime >= FALLBACK_TIME
                ) {
                    // Example: 3 is set at 5000 ms and the close comes at 17500 ms. Since 12500 >=
                    // 12000, 6 is emitted before 7. ADMOB, ADMOB_DALVAVEL and FACEBOOK never take
                    // this path.
                    setState(6)
                }

                // This runs after any fallback 6, so the reporter sees onFinished before onClosed.
                // Example: shown at 5000 ms and closed at 15000 ms gives 10000, which is below
                // 12000, so the ad closes with no 6.
                setState(desiredState)
                stateIsChanged = true
            }
        }
        lock.unlock()

        return stateIsChanged
    }

    @JvmName("applyState")
    fun setState(newState: Int) {
        state = newState
        when (newState) {
            // elapsedRealtime counts from boot and ignores wall-clock changes, so the delta
            // measured at close stays valid.
            3 -> lastShownTime = SystemClock.elapsedRealtime()
            // This is set before onNext, so subscribers that observe 6 already see the reward
            // recorded.
            6 -> rewardGranted = true
        }
        stateSubject.onNext(newState)
    }

    /**
     * Moves a shown ad to the next state when the tracker reports an event.
     */
    @Keep
    private val stateFix = object :
        BaseSessionTracker(stateObservable = stateSubject) {
        // Trackers 1 and 2 turn a pending show (2) into view failed (4) or shown (3). Tracker 3
        // closes a showing ad with 7 through setState directly, so the reward fallback in
        // changeStateIfAllowed is not applied on this path.
        override fun onStateChanged(state: Int) {
            when (state) {
                1 -> {
                    if (this@RewardedImpl.state == 2) {
                        this@RewardedImpl.setState(4)
                    }
                }
                2 -> {
                    if (this@RewardedImpl.state == 2) {
                        this@RewardedImpl.setState(3)
                    }
                }
                3 -> {
                    if (this@RewardedImpl.isShowing) {
                        this@RewardedImpl.setState(7)
                    }
                }
                else -> {
                    // Doing nothing for another cases
                }
            }
        }
    }

    init {
        stateSubject.subscribe(
            { state ->
                // Each state reaches the placement reporter: 1 expired, 3 shown, 4 view failed,
                // 5 clicked, 6 finished (rewarded), 7 closed.
                when (state) {
                    1 -> config.onExpired()
                    // placement!! throws if these states arrive before show has stored a
                    // placement.
                    3 -> config.onImpression(placement!!)
                    4 -> config.onViewFailed(placement!!)
                    5 -> config.onClick(placement!!)
                    6 -> config.onFinished(placement!!)
                    7 -> config.onClosed(placement!!)
                }
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    }

    private companion object {
        /**
         * The milliseconds of elapsedRealtime that must pass after 3 before a close emits the
         * reward itself.
         */
        private const val FALLBACK_TIME = 12000L // 12s
    }

}
