/*
 * Unity entry points for the rate dialog. RateInit forwards dialog state changes to Unity as named
 * messages. The two RateDialogShow overloads apply the same gate: the enabled flag, then the
 * limit, then a counter increment before shouldShow. The rate manager is fetched once and shared
 * by every method.
 */
package com.lorrafen.rate.unity

import java.util.Objects
import java.util.concurrent.TimeUnit
import rate.RateManager
import rate.RateModule as RateLogger
import unity.JsonWrapper
import unity.UnityExecutors
import unity.UnityMessage
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

object RateDialogPlugin {

    /**
     * RateManager.get() is evaluated once, when this object is first used.
     */
    @JvmField
    val rateManager = RateManager.get()

    /**
     * Each call adds a new subscription, so calling it twice sends every state change twice.
     */
    @JvmStatic
    fun RateInit() {
        // subscribes with an error handler and a handler for each state name
            rateManager.stateSource
                .observeOn(UnityExecutors.scheduler)
                .map { state ->
                    when (state) {
                        // Numeric states map to names, so 3 is sent as "rated". Any other code is
                        // sent as "UNKNOWN".
                        1 -> "shown"
                        2 -> "closed"
                        3 -> "rated"
                        4 -> "canceled"
                        else -> "UNKNOWN"
                    }
                }
                .subscribeBy(
            onError = { throwable: Throwable -> RateLogger.error(throwable) },
            onNext = { state ->
                UnityMessage("ERDialogStateChanged")
                    .put("state", state)
                    .send()
            },
        )
    }

    @JvmStatic
    fun RateDialogShow(): Boolean {
        // When the dialog is disabled or the limit is reached, it returns false without touching
        // the counter.
        return if (!rateManager.config.isEnabled) {
            false
        } else if (rateManager.counter.isLimitReached()) {
            false
        } else {
            // The increment comes before shouldShow, so this call counts even when it is skipped.
            // For example, a count of 2 becomes 3 before the decision is made.
            rateManager.counter.count++
            if (rateManager.counter.shouldShow(rateManager.config)) {
                // Returns whatever show reports.
                rateManager.show()
            } else {
                RateLogger.debug("Rate dialog was skipped, rateCount = ${rateManager.counter.count}")
                false
            }
        }
    }

    @JvmStatic
    fun RateDialogShow(params: String?): Boolean {
        // Throws when params can't be parsed. If "show_delay_ms" is missing, the delay is 0.
        val json = JsonWrapper.parseOrThrow(params, "couldn't parse rate params")
        val showDelayMs = if (json.has("show_delay_ms")) json.getInt("show_delay_ms").toLong() else 0L

        return if (!rateManager.config.isEnabled) {
            false
        } else if (rateManager.counter.isLimitReached()) {
            false
        } else {
            rateManager.counter.count++
            if (rateManager.counter.shouldShow(rateManager.config)) {
                // shows the dialog once the delay has passed; negative delays count as zero
                val unit = TimeUnit.MILLISECONDS
                val scheduler = Schedulers.computation()
                Objects.requireNonNull(unit, "unit is null")
                Objects.requireNonNull(scheduler, "scheduler is null")
                // The timer fires on the computation scheduler and then shows the dialog on the
                // main thread. The subscription is not kept.
                Observable.timer(Math.max(showDelayMs, 0L), unit, scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { rateManager.show() }
                    .subscribe()
                // Returns true once the show is scheduled, before the dialog appears. The other
                // overload returns show's own result.
                true
            } else {
                RateLogger.debug("Rate dialog was skipped, rateCount = ${rateManager.counter.count}")
                false
            }
        }
    }
}
