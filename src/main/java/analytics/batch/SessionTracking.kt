/*
 * Calls start whenever the latest enabled, connection and availability values are all true, but
 * only after a secondary analytics id, an active session and each of those flags have been seen.
 * start runs one send cycle at a time. It races a session trigger, a batch timer and a
 * stored-count threshold, then asks the sender to send with batchThresholdCount on the computation
 * scheduler. It calls itself again for some result codes.
 */
package analytics.batch

import analytics.events.ConnectionState
import app.analytics.SchedulerProvider
import app.config.EtsConfigProvider
import dc.AnalyticsIds as AnalyticsIdsProvider
import logging.AdLogger
import app.session.SessionTracker
import ets.events.EtsEventSender
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Function5
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Observes the conditions needed to start session tracking and logs them.
 */
internal class SessionTracking(
    private val appInfo: EtsConfigProvider,
    private val sessionStore: EtsEventSender,
    private val sessionTracker: SessionTracker,
    private val eventReporter: ConnectionState,
    analyticsIds: AnalyticsIdsProvider,
    private val logger: AdLogger,
    private val eventListeners: SchedulerProvider
) {

    private val disposable = SerialDisposable()

    /**
     * Starts true, so only the first cycle's session trigger fires at once; getAndSet(false) makes
     * every later cycle wait on the session state instead.
     */
    private val initialized = AtomicBoolean(true)
    /**
     * Set atomically on entry to start and cleared when a cycle's result arrives, so repeated
     * ready signals cannot stack overlapping cycles.
     */
    private val started = AtomicBoolean(false)

    init {
        sessionTracker.sessionObservable()
            .flatMap { it.stateObservable() }
            .map { it }
            .distinctUntilChanged()
            .doOnNext { logger { "[REG] Session: $it" } }
            .subscribe()

        appInfo
            .observeEnabled()
            .doOnNext { logger { "[REG] isEnabled: $it" } }
            .subscribe()

        val analyticsIdsSource = analyticsIds.observeSecondaryId()
            .toObservable()
            .doOnNext { logger { "[REG] Analytics IDs received: $it" } }

        val sessionStateSource = sessionTracker.isActiveObservable().filter { it }
            .doOnNext { logger { "[REG] Session state: $it" } }

        val enabledSource = appInfo
            .observeEnabled()
            .doOnNext { logger { "[REG] isEnabled: $it" } }

        val connectionSource = eventReporter.observeConnection()
            .doOnNext { logger { "[REG] Connection: $it" } }

        val availabilitySource = eventReporter.observeAvailability()
            .doOnNext { logger { "[REG] Availability: $it" } }

        // combineLatest emits only after all five sources have emitted at least once; after that,
        // any new value re-evaluates readiness. For example, enabled=true, connected=true,
        // available=false gives false, and start is not called.
        Observable.combineLatest(
            analyticsIdsSource,
            sessionStateSource,
            enabledSource,
            connectionSource,
            availabilitySource,
            Function5 { _: Any, _: Any, isEnabled: Boolean, isConnected: Boolean, isAvailable: Boolean ->
                isEnabled && isConnected && isAvailable
            }
        )
            .doOnNext { logger { "[REG] Ready state: $it" } }
            .subscribe { isReady -> if (isReady) start() }
    }

    /**
     * Starts tracking.
     */
    fun start() {
        if (started.getAndSet(true)) {
            logger { "[REG] Tracking already started." }
            return
        }
        logger { "[REG] Starting tracking" }

        // Whichever of these sources emits first starts the session
        val sessionSource: SingleSource<Unit> = if (initialized.getAndSet(false)) {
            Single.just(Unit)
                .doOnSuccess { logger { "[REG] Session start condition met" } }
        } else {
            // Later cycles wait for the first positive session state, then one second on the main
            // scheduler; if this source errors first, amb passes the error on and it becomes
            // result 4.
            sessionTracker.sessionObservable()
                .flatMap { it.stateObservable() }
                .filter { it > 0 }
                .firstOrError()
                .doOnSuccess { logger { "[REG] Session state accepted : $it" } }
                .delay(1, TimeUnit.SECONDS, eventListeners.mainScheduler())
                .doOnSuccess { logger { "[REG] Session start delay passed" } }
                .map { Unit }
        }

        // batchTimeThresholdSeconds is read once when the cycle starts, so a config change applies
        // from the next cycle.
        val timerSource: SingleSource<Unit> = Single
            .timer(appInfo.getConfig().batchTimeThresholdSeconds, TimeUnit.SECONDS, eventListeners.ioScheduler())
            .doOnSuccess { logger { "[REG] Session timer completed" } }
            .map { Unit }

        // The threshold is re-read for each value; with a threshold of 50, the values 12 and 49
        // are skipped and 50 wins.
        val timestampSource: SingleSource<Unit> = sessionStore
            .observeTimestamps()
            .filter { it >= appInfo.getConfig().batchThresholdCount }
            .firstOrError()
            .doOnSuccess { logger { "[REG] Last session timestamp : $it" } }
            .map { Unit }

        // amb keeps only the first source to succeed or fail and disposes the other two.
        val subscription = Single.amb(listOf(sessionSource, timerSource, timestampSource))
            .observeOn(eventListeners.computationScheduler())
            .map { sessionStore.sendEvents(appInfo.getConfig().batchThresholdCount) }
            .onErrorReturn { 4 }
            .doOnSuccess { logger { "[REG] Session started" } }
            .subscribe { result ->
                // A sent batch, a drained queue or an unavailable server waits for the next
                // trigger; no network, no id or no sender stops until the ready state changes.
                started.set(false)
                // Any error in the race or the send becomes 4 and restarts like 0 and 5; started
                // is cleared first so the recursive call passes its guard.
                if (result == 0 || result == 4 || result == 5) start()
            }

        disposable.set(subscription)
    }
}
