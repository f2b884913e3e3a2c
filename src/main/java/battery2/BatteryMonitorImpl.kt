/*
 * Reads the battery state from the sticky ACTION_BATTERY_CHANGED broadcast each time batteryState
 * is read, and tracks the plug status in a BehaviorSubject. The subject is seeded from one such
 * read while the object is constructed. After that, only power connected and disconnected
 * broadcasts update it. observePlugged returns the subject itself, so each new subscriber first
 * gets the latest value.
 */
package battery2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.lorrafen.rx.RxBroadcastReceiver
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class BatteryMonitorImpl(private val context: Context) : BatteryMonitor {

    /**
     * Registering a null receiver only returns the last sticky intent. If there is none, the
     * zero-valued emptyBatteryState is returned.
     */
    override val batteryState: BatteryState
        get() = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            ?.let { intent ->
                BatteryStateImpl(
                    level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
                    temperature = (intent.getIntExtra(
                        BatteryManager.EXTRA_TEMPERATURE,
                        0
                    ) / 10.0f),
                    health = intent.getIntExtra(
                        BatteryManager.EXTRA_HEALTH,
                        BatteryManager.BATTERY_HEALTH_UNKNOWN
                    ),
                    plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                )
            }
            ?: emptyBatteryState

    override fun observePlugged(): Observable<Boolean> = pluggedSubject

    /**
     * The cast holds because the getter returns a BatteryStateImpl on both of its paths, including
     * the emptyBatteryState fallback.
     */
    private val pluggedSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault((batteryState as BatteryStateImpl).plugged)

    companion object {
        private val emptyBatteryState = BatteryStateImpl(
            level = 0,
            temperature = 0f,
            health = BatteryManager.BATTERY_HEALTH_UNKNOWN,
            plugged = false
        )
    }

    /**
     * This block comes after pluggedSubject in the class body, so the subject already exists
     * before any broadcast is forwarded to it.
     */
    init {
        // A connected action maps to true and a disconnected action maps to false, and each value
        // is pushed into pluggedSubject. The subscription is kept for the object's lifetime.
        Observable.create(
                RxBroadcastReceiver(
                    context,
                    IntentFilter().apply {
                        addAction(Intent.ACTION_POWER_CONNECTED)
                        addAction(Intent.ACTION_POWER_DISCONNECTED)
                    }
                )::subscribe
            )
            .filter { it.action == Intent.ACTION_POWER_CONNECTED || it.action == Intent.ACTION_POWER_DISCONNECTED }
            .map { it.action == Intent.ACTION_POWER_CONNECTED }
            .doOnNext(pluggedSubject::onNext)
            .subscribe()
    }
}
