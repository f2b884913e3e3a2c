package timer

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.disposables.SerialDisposable

/**
 * Timer class with an option to pause and keep elapsed time.
 * @param period work period
 * @param initialDelay timer will start firing work after this timeout
 * @param onTick will trigger on each firing period
 * @param onCancel will trigger on canceling the timer
 */
class PausableTimer(
    private val period: Long,
    initialDelay: Long = period,
    private val onTick: () -> Unit,
    private val onCancel: () -> Unit
) : Stoppable {

    private var delegate : SerialDisposable = SerialDisposable()
    private val running = AtomicBoolean(false)

    private var remaining: Long = initialDelay
    private var startTime: Long = 0L

    /**
     * The compare-and-set makes a repeated stop do nothing, so the remaining time is only worked
     * out once.
     */
    override fun stop() {
        if (running.compareAndSet(true, false)) {
            delegate.set(null)
            val elapsed = SystemClock.elapsedRealtime() - startTime
            // keep the time left until the next tick
            remaining = if (elapsed >= remaining) {
                // Once a tick is overdue, this gives the time to the next tick in the period. For
                // example, with period 100, remaining 30 and elapsed 250: 100 - (220 % 100) = 80.
                period - (elapsed - remaining) % period
            } else {
                remaining - elapsed
            }
        }
    }
}
