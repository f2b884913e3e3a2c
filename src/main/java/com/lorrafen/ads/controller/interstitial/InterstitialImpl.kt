/*
 * Base for interstitial ads that keeps an integer lifecycle state under a ReentrantLock and
 * publishes every change on a BehaviorSubject. Callers move the state through show, destroy and
 * changeStateIfAllowed, which enforces the allowed transitions. stateFix writes follow-up states
 * directly through setState. A subscription made in init turns each published state into an
 * InterstitialCallbacks call, in the order the states are set.
 */
package com.lorrafen.ads.controller.interstitial

import ads.impression.AdImpressionInfo
import android.app.Activity
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import io.reactivex.internal.functions.Functions
import ads.flow.AdInstance
import ads.flow.BaseSessionTracker
import app.interstitial.InterstitialCallbacks
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.locks.ReentrantLock

internal abstract class InterstitialImpl(
    val adUnit: AdImpressionInfo,
    val config: InterstitialCallbacks
) : AdInstance {

    @Volatile
    var state = 0
    var placement: String? = null
    val logTag = "[AD: ${adUnit.network}]"

    val lock = ReentrantLock()

    /**
     * Starts at 0, the value of state at construction, and replays the latest state to each new
     * subscriber.
     */
    val stateSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(state)
    override fun observeProgress(): Observable<Int> = stateSubject

    // -------------------------------------------------------------------------
    // AdInstance implementation
    // -------------------------------------------------------------------------

    final override val info: AdImpressionInfo get() = adUnit
    /**
     * States 2, 3 and 5 count as showing; 0 and the end states 1, 4, 6 and 7 do not.
     */
    override fun isShowing(): Boolean = state == 2
            || state == 3
            || state == 5

    @CallSuper
    override fun show(placement: String, activity: Activity): Boolean {
        // Placement is stored before the state change so the callback subscription can read it. It
        // is overwritten even when the transition is refused.
        this.placement = placement

        return changeStateIfAllowed(2)
    }

    @CallSuper
    override fun destroy() {
        lock.lock()
        // A second destroy call is ignored
        if (state != 7) {
            // setState skips the transition rules. Completing the subject ends the callback
            // subscription made in init.
            setState(7)
            stateSubject.onComplete()
        }
        lock.unlock()
    }

    fun changeStateIfAllowed(desiredState: Int): Boolean {
        var stateIsChanged = false

        lock.lock()
        val currentState = state
        // Example: from 3, asking for 5 passes every check and returns true. From 0, asking for 3
        // fails because 3 needs a current 2. From 6, every request fails.
        if (currentState != desiredState) {
            // The destroyed state (7) is only reachable through destroy()
            if (desiredState != 7
                && currentState != 1
                && currentState != 4
                && currentState != 6
                && currentState != 7
                && (desiredState != 1 || currentState == 0)
                && (desiredState != 2 || currentState == 0)
                && (desiredState != 3 || currentState == 2)
                && (desiredState != 4 || currentState >= 2)
                && (desiredState != 5 || currentState >= 3)
                && (desiredState != 6 || currentState >= 2)
            ) {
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
        stateSubject.onNext(newState)
    }

    /**
     * Moves a shown ad to the next state when the tracker reports an event.
     */
    @Keep
    private val stateFix = object :
        BaseSessionTracker(stateObservable = stateSubject) {
        // Tracker 1 turns a pending show (2) into view failed (4), and tracker 2 turns it into
        // shown (3). Tracker 3 closes any showing ad with 6.
        override fun onStateChanged(state: Int) {
            when (state) {
                1 -> {
                    if (this@InterstitialImpl.state == 2) {
                        this@InterstitialImpl.setState(4)
                    }
                }
                2 -> {
                    if (this@InterstitialImpl.state == 2) {
                        this@InterstitialImpl.setState(3)
                    }
                }
                3 -> {
                    if (this@InterstitialImpl.isShowing()) {
                        this@InterstitialImpl.setState(6)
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
                // Each state reaches the callbacks: 1 expired, 3 shown, 4 view failed, 5 clicked,
                // 6 closed.
                when (state) {
                    1 -> config.onExpired()
                    // placement!! throws if one of these states is reached before show has stored
                    // a placement.
                    3 -> config.onImpression(placement!!)
                    4 -> config.onViewFailed(placement!!)
                    5 -> config.onClick(placement!!)
                    6 -> config.onClosed(placement!!)
                }
            },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer()
        )
    }

}
