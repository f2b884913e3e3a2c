package battery3

import timer.Stoppable
import battery.dto.BatteryConfigSource
import battery.settings.BatteryConfig
import battery.settings.BatteryConfigImpl
import battery2.BatteryMonitor
import com.lorrafen.battery.config.BatteryConfigDeserializer
import config.MetricsApi
import app.analytics.AppInfoSource
import rxcore.ConnectionSource
import rxdisposables.Disposable2
import rxinternal.EmptyHandlers
import rxoperators.SourceTransform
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
    var subscription: Disposable2? = null

    /**
     * Disabled by default with a 300000 ms (5 minute) read interval until remote config arrives.
     */
    var config: BatteryConfig = BatteryConfigImpl(false, 300000L)

    init {
        val configSourceConnection = SourceTransform(
            metrics.asObservable(
                BatteryConfigSource::class.java,
                BatteryConfigDeserializer()
            ).map { it.toConfig() }
        ) { config: BatteryConfig ->
            this.config = config
            // Every config update is stored, and only its enabled flag flows on.
            config.isEnabled
        }

        val foregroundConnection = applicationTracker.asObservable(true).doOnEach(
            { isForeground: Boolean ->
                if (isForeground) {
                    // Foreground start is reset on each foreground emission, including repeats.
                    foregroundStartTimestamp = clock.currentTimeMillis()
                }
            },
            EmptyHandlers.EMPTY_CONSUMER,
            EmptyHandlers.EMPTY_ACTION,
            EmptyHandlers.EMPTY_ACTION
        )

        ConnectionSource.combineLatest(
            configSourceConnection,
            foregroundConnection
        ) { isEnabled: Boolean, isForeground: Boolean -> isEnabled && isForeground }.doOnEach(
            { isActive: Boolean ->
                if (!isActive) {
                    // Runs on every inactive emission, before distinctUntilChanged, so any open
                    // interval is closed even on repeats; with none pending it does nothing.
                    EndIntervalAction(this).invoke()
                }
            },
            EmptyHandlers.EMPTY_CONSUMER,
            EmptyHandlers.EMPTY_ACTION,
            EmptyHandlers.EMPTY_ACTION
        ).map { it }.distinctUntilChanged().doOnEach(
            { isActive: Boolean ->
                if (isActive) {
                    // Runs only when the combined state turns active; the read interval is taken
                    // from the config current at that moment.
                    StartIntervalAction(
                        owner = this,
                        trackingIntervalMillis = config.batteryReadInterval
                    ).invoke()
                }
            },
            EmptyHandlers.EMPTY_CONSUMER,
            EmptyHandlers.EMPTY_ACTION,
            EmptyHandlers.EMPTY_ACTION
        ).subscribe()
    }

    /**
     * Reads the battery synchronously on the calling thread.
     */
    fun readSample(): BatteryConsumptionData {
        val state = batterySource.readBatteryInfo()
        return BatteryConsumptionData(
            timestamp = clock.currentTimeMillis(),
            batteryLevel = state.level,
            batteryTemperature = state.temperature,
            batteryHealth = state.health
        )
    }
}
