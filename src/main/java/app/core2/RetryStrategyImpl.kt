package app.core2

import app.network.NetworkMonitor
import network.NetworkFactory
import java.util.concurrent.locks.ReentrantLock

/**
 * Walks the delay list one step per call and stays on the last value once it is reached.
 */
class RetryStrategyImpl(
    strategy: List<Long>,
    networkMonitor: NetworkMonitor,
    networkFactory: NetworkFactory
) : RetryStrategy {

    private val lock = ReentrantLock()
    private var strategy: List<Long>
    private var index = 0

    init {
        this.strategy = strategy
        // An empty list would make nextDelay index out of range, so it is rejected up front.
        if (this.strategy.isEmpty()) {
            throw IllegalArgumentException("Retry Strategy can't be empty")
        }
        // Skips the current network state and resets once the network is available again
        networkMonitor.observeNetworkAvailable().skip(1L).filter { it }
            .subscribe({ reset() })
        // Any nonzero value from the factory also starts over from the first delay.
        networkFactory.observeCount(true).filter { it != 0 }
            .subscribe({ reset() })
    }

    override fun nextDelay(): Long {
        lock.lock()
        // With delays [1, 5, 10], calls return 1, 5, 10, 10, ... because the index stops at the
        // last slot.
        val result = strategy[index]
        if ((index + 1) < strategy.size) {
            index++
        }
        lock.unlock()
        return result
    }

    override fun setStrategy(value: List<Long>) {
        // Equal lists keep the current position, and the lock is not taken.
        if (this.strategy == value) return

        lock.lock()
        val newIndex = if (index == 0) {
            // Retain same index if it's the first strategy value
            0
        } else {
            // Keeps the same delay value where possible: at index 1 of [1, 5, 10], switching to
            // [2, 5, 20] lands on 5 (index 1).
            var indexOf = value.indexOf(this.strategy[index])
            // Couldn't find same amount of seconds - find first next
            // strategy value that greater than current one
            if (indexOf < 0) {
                // If the value is absent, moves to the first larger one, or to the last entry when
                // all are smaller; [1, 5, 10] at 10 into [2, 4] gives index 1.
                val delay = value.firstOrNull { it >= this.strategy[index] } ?: value.last()
                indexOf = value.indexOf(delay)
            }
            indexOf
        }
        index = newIndex
        this.strategy = value
        lock.unlock()
    }

    override fun reset() {
        lock.lock()
        index = 0
        lock.unlock()
    }
}
