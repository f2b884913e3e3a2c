/*
 * Retry predicate where attempt n sleeps for delays[n-1] on the retrying thread. With three
 * delays, attempts 1 to 3 retry and attempt 4 gives up.
 */
package ads.lanvitec4

import io.reactivex.functions.BiPredicate

/**
 * Retries a failed request after each of [delays] (milliseconds) in turn, then gives up.
 */
internal class LanviTecRetry(private val delays: LongArray) : BiPredicate<Int, Throwable> {

    override fun test(attempt: Int, error: Throwable): Boolean {
        if (attempt > delays.size) return false
        Thread.sleep(delays[attempt - 1])
        return true
    }
}
