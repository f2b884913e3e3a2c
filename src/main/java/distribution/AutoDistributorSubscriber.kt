package distribution

import abtest.AbGroupSource
import abtest2.AbAutoDistributorConfig
import abtest2.AbAutoDistributorConfigSource
import analytics.AnalyticsTracker
import androidx.room.h_2
import app.network.NetworkState
import log.Logger
import session.SessionTracker
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class AutoDistributorSubscriber(
    sessionTracker: SessionTracker,
    val bidStore: AbGroupSource,
    val config: AbAutoDistributorConfigSource,
    val clock: AnalyticsTracker,
    val connectionManager: NetworkState
) {
    /**
     * Subscribes once at construction; the start time is captured when sessions begin, so elapsed
     * time is relative to that.
     */
    init {
        // the elapsed time is measured from this value
        val start = Ref.LongRef()
        val sessions = wl.n_2(
            sessionTracker.observeSessions().n(SessionMapper.instance, false, Int.MAX_VALUE),
            h_2.h
        ).m()
        val startHandler = StartTimeHandler(start, this, 0)
        val onError: (Throwable) -> Unit = { Objects.requireNonNull(Logger.instance) }
        val onComplete: () -> Unit = { Objects.requireNonNull(Logger.instance) }
        val onSuccess: (AbAutoDistributorConfig) -> Unit = {
            Logger.instance.d("[AbAutoDistributor] process with config: $it")
            val groups = bidStore.observeAllGroups().e()
            val elapsed = clock.now() - start.element
            if (!groups.keys.containsAll(it.tests.keys)) {
                // Example: a 30 second timeout with 12000 ms elapsed leaves 18000 ms to wait for
                // groups to arrive.
                val remaining: Long = TimeUnit.SECONDS.toMillis(it.timeoutSeconds) - elapsed
                val bidStoreChanges =
                    if (!connectionManager.isNetworkAvailable()) {
                        sl.e_2.b
                    } else if (remaining <= 0) {
                        sl.e_2.b
                    } else {
                        il.a_2.q(remaining, TimeUnit.MILLISECONDS)
                    }
                hm.a_2.f(bidStoreChanges, null,
                {
                    // Only tests whose group is null or empty get the config value, so groups set
                    // meanwhile are kept.
                    val toDistribute = it.tests.filterKeys { key ->
                        bidStore.getGroup(key).isNullOrEmpty()
                    }
                    Logger.instance.d("[AbAutoDistributor] distribute all: $toDistribute")
                    for ((key, value) in toDistribute) {
                        bidStore.setGroup(key, value)
                    }
                }, 1)
            }
        }
        val observer = ul.b_2(hm.a_2.a(onSuccess), hm.a_2.c(onError), hm.a_2.b(onComplete))
        try {
            sessions.b(xl.n_2(observer, startHandler))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            a6.b_2.u0(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
    }
}
