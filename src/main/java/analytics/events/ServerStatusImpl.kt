/*
 * Gates outgoing requests on network and server availability, and backs off after failures. A
 * request that passes both checks goes to the delegate handler. A failure marks the server
 * unavailable and starts a timer that restores availability, and the wait doubles with each
 * failure until a success resets it. Availability is a BehaviorSubject starting at true, so
 * observers get the current value on subscribe.
 */
package analytics.events

import android.content.Context
import app.config.EtsConfig
import app.config.EtsConfigProvider
import app.network.NetworkMonitor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import logging.AdLogger
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

internal class ServerStatusImpl(
    private val context: Context,
    private val appId: String,
    private val connectionManager: NetworkMonitor,
    private val configManager: EtsConfigProvider,
    private val logger: AdLogger
) : ServerStatus {
    /**
     * Must be set before sendRequest can reach the server; while it is null, sendRequest returns
     * 6.
     */
    var delegate: RequestHandler? = null
    private val availabilitySubject = BehaviorSubject.createDefault(true)
    private val disposables = SerialDisposable()
    /**
     * Factor applied to the configured threshold for the next backoff timer; it is set back to 1
     * after a result code of 0.
     */
    private val timeoutMultiplier: AtomicInteger = AtomicInteger(1)

    private var serverConfig: EtsConfig = configManager.getConfig()

    init {
        configManager.observeConfig()
            .map { configManager.getConfig() }
            .doOnNext { serverConfig = it }
            .subscribe()
    }

    override val connectionType: String
        get() = connectionManager.getActiveNetworkType()

    override val isAvailable: Boolean
        get() = availabilitySubject.value ?: false

    override fun observeAvailability(): Observable<Boolean> =
        availabilitySubject.hide()

    override fun observeConnection(): Observable<Boolean> =
        connectionManager.observeNetworkAvailable()

    override fun sendRequest(request: ServerRequest): Int {
        // no network connection
        if (!connectionManager.isNetworkAvailable()) {
            return 2
        }

        // server is marked as unavailable
        val isAvailable = availabilitySubject.value ?: false
        if (!isAvailable) {
            return 4
        }

        // no request handler set
        val handler = delegate ?: return 6
        val resultCode = handler.sendRequest(request)

        when (resultCode) {
            0 -> {
                timeoutMultiplier.set(1)
            }
            else -> {
                // Marks the server unavailable only if the delegate was not replaced during the
                // call, so a new handler is not blocked by the old one's failure.
                if (handler == delegate) {
                    updateAvailability(isAvailable = false)

                    val unavailableTimer = disposables.get()
                    // Only one backoff timer runs at a time; failures while it is pending neither
                    // restart it nor double the multiplier.
                    if (unavailableTimer == null || unavailableTimer.isDisposed) {
                        // getAndUpdate returns the old value, so with a 60-second threshold the
                        // first timer waits 60 s, the next 120 s, then 240 s.
                        val multiplier = timeoutMultiplier.getAndUpdate { it * 2 }
                        val timeoutSeconds = configManager.getConfig().batchTimeThresholdSeconds * multiplier

                        logger.log("Start server availability timeout seconds: $timeoutSeconds")
                        val timer = Completable
                            .timer(timeoutSeconds, TimeUnit.SECONDS)
                            .doOnComplete { updateAvailability(isAvailable = true) }
                            .subscribe()
                        disposables.set(timer)
                    }
                }
            }
        }

        // Every non-zero handler code is reported as 4, the same code as the unavailable case.
        return if (resultCode == 0) 0 else 4
    }

    fun updateAvailability(isAvailable: Boolean) {
        availabilitySubject.onNext(isAvailable)
    }
}
