/*
 * Turns a finished battery interval into an ad_battery_consumption event and delivers it to
 * eventBus. The builder first goes through the ConnectionEnricher. It then receives two durations,
 * the start and end level and temperature, the end health as text and a charger flag.
 */
package battery3

import android.os.BatteryManager
import analytics.events2.Event
import events2.AdsConfig
import app.events5.ConnectionEnricher
import ads.mopub.ActivityUtils

internal class BatteryConsumptionTracker(
    private val eventBus: AdsConfig,
    private val analyticsSink: ConnectionEnricher
) : BatteryConsumptionSink {

    override fun track(interval: BatteryConsumptionInterval) {
        Event.EventBuilder("ad_battery_consumption")
            .apply {
                analyticsSink.dispatch(this)
                // time_1s formats the tracking interval measured from zero, while
                // foreground_length_1s spans from the foreground start to the end sample's
                // timestamp.
                putString(
                    "time_1s",
                    ActivityUtils.formatInterval(0,
                        interval.trackingIntervalMillis,
                        4
                    )
                )
                putString(
                    "foreground_length_1s",
                    ActivityUtils.formatInterval(
                        interval.foregroundStartTimestamp,
                        interval.endData.timestamp,
                        4
                    )
                )
                putInt("battery_level_start", interval.startData.batteryLevel)
                putInt("battery_level_end", interval.endData.batteryLevel)
                putFloat("battery_temperature_start", interval.startData.batteryTemperature)
                putFloat("battery_temperature_end", interval.endData.batteryTemperature)
                putString(
                    "battery_health", when (interval.endData.batteryHealth) {
                        // Health comes from the end sample only; any code not listed, such as
                        // BATTERY_HEALTH_UNKNOWN, becomes unknown.
                        BatteryManager.BATTERY_HEALTH_COLD -> "cold"
                        BatteryManager.BATTERY_HEALTH_DEAD -> "dead"
                        BatteryManager.BATTERY_HEALTH_GOOD -> "good"
                        BatteryManager.BATTERY_HEALTH_OVERHEAT -> "overheat"
                        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "over_voltage"

                        else -> "unknown"
                    }
                )
                // charger is 1 when the interval's wasCharged flag is set, otherwise 0.
                putInt("charger", if (interval.wasCharged) 1 else 0)
            }
            .build()
            .deliver(eventBus)
    }
}
