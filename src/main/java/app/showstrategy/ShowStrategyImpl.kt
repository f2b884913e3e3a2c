/*
 * Decides whether ads may be shown by combining range filters over session time and several
 * counters, and reports changes through callbacks. The counters are subjects. recordAction and
 * scheduleImpressionCount raise them, and a session state of 101 resets them. startStrategy builds
 * the filters from the config held at that call. stop cancels the running check and any pending
 * impression timers, so startStrategy must be called again to resume checking.
 */
package app.showstrategy

import app.rx.IntegerSubject
import banner.config.ShowStrategyConfig
import analytics.AnalyticsTracker
import io.reactivex.disposables.CompositeDisposable
import level.attempt.LevelAttemptStore
import logging.BannerLog
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import app.session.SessionTracker
import java.util.concurrent.TimeUnit

internal class ShowStrategyImpl(
    sessionTracker: SessionTracker,
    initialConfig: ShowStrategyConfig,
    private val gameDataController: LevelAttemptStore,
    val calendar: AnalyticsTracker,
) : ShowStrategy {

    private var config: ShowStrategyConfig = initialConfig

    /**
     * Set at construction and on each session reset, and read by SessionClock.
     */
    var sessionStartTime: Long = calendar.currentTime()

    private val neededCount = IntegerSubject(0)
    private val attemptCount = IntegerSubject(0)
    private val impressionCount = IntegerSubject(0)

    /**
     * Assigned in startStrategy and cleared in stop; while it is null, canShow returns true.
     */
    private var impressionFilter: CounterFilter? = null

    private val disposables = CompositeDisposable()

    /**
     * Kept apart from disposables, so pending timers never count toward the restart guard in
     * startStrategy.
     */
    private val timerDisposables = CompositeDisposable()

    init {
        sessionTracker
            .sessionObservable()
            .flatMap({ session -> session.stateObservable() }, false, Int.MAX_VALUE)
            .filter { it == 101 }
            .subscribeBy {
                // State 101 restarts the session clock and zeroes every counter.
                sessionStartTime = calendar.currentTime()
                neededCount.value = 0
                attemptCount.value = 0
                impressionCount.value = 0
            }
    }

    override fun setConfig(config: ShowStrategyConfig) {
        this.config = config
    }

    override fun recordAction() {
        neededCount.value++
    }

    override fun scheduleImpressionCount(delay: Long) {
        // Attempts count at once, but impressions count only after delay ms, so attemptCount runs
        // ahead of impressionCount by the number of pending timers.
        attemptCount.value++

        val subscription = Completable.timer(delay, TimeUnit.MILLISECONDS)
            .subscribeBy {
                impressionCount.value++
            }

        timerDisposables.add(subscription)
    }

    /**
     * With stop 3, two attempts allow and three forbid; no filter or no stop allows.
     */
    override fun canShow(): Boolean =
        impressionFilter?.stop?.let { attemptCount.value < it } ?: true

    override fun startStrategy(
        onAllowed: () -> Unit,
        onLimited: (reason: String) -> Unit,
    ) {
        // A live subscription means a check is already running, so the callbacks from this call
        // are ignored until stop.
        if (disposables.size() > 0) {
            BannerLog.d {
                "[ShowStrategy] start check was called again."
            }
            return
        }

        //Check condition for all filters
        val filters =
            listOf(
                TimeFilter(
                    name = "session_time",
                    stop = config.stopStrategyConfig.sessionTime,
                    start = config.startStrategyConfig.sessionTime,
                    clock = SessionClock(this),
                ),
                CounterFilter(
                    name = "needed_count",
                    stop = config.stopStrategyConfig.neededCount,
                    start = config.startStrategyConfig.neededCount,
                    value = neededCount,
                ),
                CounterFilter(
                    name = "level_attempt",
                    stop = config.stopStrategyConfig.levelAttempt,
                    start = config.startStrategyConfig.levelAttempt,
                    value = gameDataController.observeLevelAttempt(),
                ),
                CounterFilter(
                    name = "impression_count",
                    stop = config.stopStrategyConfig.impressionCount,
                    start = null,
                    value = impressionCount,
                ).also {
                    // Assigned even if this filter is dropped below, in which case its stop is
                    // null and canShow allows.
                    impressionFilter = it
                },
            ).filter { it.stop != null || it.start != null }

        // With no bounds configured nothing is subscribed, so every call reaches onAllowed again.
        if (filters.isEmpty()) {
            BannerLog.d {
                "[ShowStrategy] no filters, force allow"
            }
            onAllowed()
            return
        }

        BannerLog.d {
            "[ShowStrategy] start with filters: $filters"
        }

        // combineLatest waits until every filter has emitted once, then picks the first Limited in
        // list order, so session_time outranks needed_count. Only classes are compared for
        // changes, so Limited("start_x") followed by Limited("stop_x") fires onLimited once.
        val subscription = Observable
            .combineLatest(filters) { results -> results.firstOrNull { it is ShowResult.Limited } ?: ShowResult.Allowed }
            .map { it as ShowResult }
            .distinctUntilChanged { first, second -> first.javaClass == second.javaClass }
            .subscribeBy(
                onNext = { result ->
                    BannerLog.d {
                        "[ShowStrategy] show strategy result: $result"
                    }

                    when (result) {
                        is ShowResult.Limited -> onLimited(result.reason)
                        ShowResult.Allowed -> onAllowed()
                    }
                }
            )

        disposables.add(subscription)
    }

    override fun stop() {
        impressionFilter = null
        // Emptying disposables reopens the guard for the next startStrategy.
        disposables.clear()
        timerDisposables.clear()

        // Cancelled timers count as finished: 4 attempts with 2 impressions still pending leaves
        // impressionCount at 4.
        impressionCount.value = attemptCount.value
    }

}
