/*
 * Measures battery use while the app is in the foreground and remote config enables tracking. The
 * config and foreground streams are combined into one active flag. Each inactive emission closes
 * any open interval through EndIntervalAction, and each change to active opens one through
 * StartIntervalAction. Both actions read and write this monitor's mutable fields and take their
 * samples from readSample.
 */
package battery3

import timer.Stoppable
import battery.dto.BatteryConfigSource
import battery.settings.BatteryConfig
import battery.settings.BatteryConfigImpl
import battery2.BatteryMonitor
import com.lorrafen.battery.config.BatteryConfigDeserializer
import config.MetricsApi
import app.analytics.AppInfoSource
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import time.AnalyticsTracker

internal class BatteryConsumptionMonitor(
    metrics: MetricsApi,
    applicationTracker: AppInfoSource,
    val clock: AnalyticsTracker,
    val batterySource: BatteryMonitor,
    val sink: BatteryConsumptionSink
) {

    var batteryState: Stoppable? = null
    var foregroundStartTimestamp: Long = 0
    var pendingInterval: BatteryConsumptionInterval.Builder? = null
    var wasCharged = false
    var subscription: Disposable? = null

    /**
     * Replaced by each config emission before that emission's isEnabled flag reaches
     * combineLatest.
     */
    var config: BatteryConfig = BatteryConfigImpl(false, 300000L)

    init {
        val configSourceConnection = metrics.asObservable(
                BatteryConfigSource::class.java,
                BatteryConfigDeserializer()
            ).map { it.toConfig() }
            .map { config: BatteryConfig ->
            this.config = config
            config.isEnabled
        }

        val foregroundConnection = applicationTracker.asObservable(true).doOnNext(
            { isForeground: Boolean ->
                if (isForeground) {
                    // Only a switch to foreground updates the timestamp; an interval started later
                    // copies it as its foreground start.
                    foregroundStartTimestamp = clock.currentTimeMillis()
                }
            },
        )

        // combineLatest emits only after both the config and the foreground stream have emitted at
        // least once.
        Observable.combineLatest(
            configSourceConnection,
            foregroundConnection
        ) { isEnabled: Boolean, isForeground: Boolean -> isEnabled && isForeground }.doOnNext(
            { isActive: Boolean ->
                if (!isActive) {
                    // This runs before distinctUntilChanged, so every inactive emission tries to
                    // end an interval; EndIntervalAction does nothing when none is pending.
                    EndIntervalAction(this).invoke()
                }
            },
        ).map { it }.distinctUntilChanged().doOnNext(
            { isActive: Boolean ->
                if (isActive) {
                    // Uses the read interval from the config current at the moment of activation.
                    StartIntervalAction(
                        owner = this,
                        trackingIntervalMillis = config.batteryReadInterval
                    ).invoke()
                }
            },
        ).subscribe()
    }

    fun readSample(): BatteryConsumptionData {
        val state = batterySource.batteryState
        return BatteryConsumptionData(
            timestamp = clock.currentTimeMillis(),
            batteryLevel = state.level,
            batteryTemperature = state.temperature,
            batteryHealth = state.health
        )
    }
}
