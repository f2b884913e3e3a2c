/*
 * On construction, waits for the first session that reaches STARTED, records the time and loads
 * the auto-distributor config. If the stored groups lack any test key from that config, it waits
 * out what remains of the config's timeout. It then writes the config's value for each test whose
 * group is still null or empty. The start reference is shared between the loader and the success
 * callback, so elapsed time counts from the load. Without network, or once the timeout has passed,
 * the write happens at once.
 */
package distribution

import abtest.AbGroupSource
import abtest2.AbAutoDistributorConfig
import abtest2.AbAutoDistributorConfigSource
import analytics.AnalyticsTracker
import app.session.SessionState
import app.network.NetworkState
import io.reactivex.Completable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import app.session.SessionTracker
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

internal class AutoDistributorSubscriber(
    sessionTracker: SessionTracker,
    val bidStore: AbGroupSource,
    val config: AbAutoDistributorConfigSource,
    val clock: AnalyticsTracker,
    val connectionManager: NetworkState
) {
    init {
        // the elapsed time is measured from this value
        val start = Ref.LongRef()
        // Each session is re-emitted on every state change, so the filter sees its current state;
        // firstOrError takes the first STARTED one and errors if the stream ends first.
        val sessions = sessionTracker.sessionObservable().flatMap({ session -> session.stateObservable().map { session } }, false, Int.MAX_VALUE)
            .filter { session -> session.state == SessionState.STARTED }
            .firstOrError()
        // Stamps the time just before loading, so elapsed later covers the config load and the
        // group read.
        val startHandler = io.reactivex.functions.Function<app.session.Session, io.reactivex.MaybeSource<AbAutoDistributorConfig>> { start.element = clock.now(); config.loadConfig() }
        val onError: (Throwable) -> Unit = { Objects.requireNonNull(Logger.instance) }
        val onComplete: () -> Unit = { Objects.requireNonNull(Logger.instance) }
        val onSuccess: (AbAutoDistributorConfig) -> Unit = {
            Logger.instance.d("[AbAutoDistributor] process with config: $it")
            val groups = bidStore.observeAllGroups().blockingFirst()
            val elapsed = clock.now() - start.element
            if (!groups.keys.containsAll(it.tests.keys)) {
                // For example, a 30 s timeout with 4000 ms elapsed leaves 26000 ms to wait.
                val remaining: Long = TimeUnit.SECONDS.toMillis(it.timeoutSeconds) - elapsed
                val bidStoreChanges =
                    if (!connectionManager.isNetworkAvailable()) {
                        Completable.complete()
                    } else if (remaining <= 0) {
                        Completable.complete()
                    } else {
                        Completable.timer(remaining, TimeUnit.MILLISECONDS)
                    }
                // Groups set during the wait are kept, because only keys whose group is null or
                // empty receive the config value.
                bidStoreChanges.subscribeBy(onComplete =
                {
                    val toDistribute = it.tests.filterKeys { key ->
                        bidStore.getGroup(key).isNullOrEmpty()
                    }
                    Logger.instance.d("[AbAutoDistributor] distribute all: $toDistribute")
                    for ((key, value) in toDistribute) {
                        bidStore.setGroup(key, value)
                    }
                })
            }
        }
        val observer = MaybeCallbackObserver(Consumer(onSuccess), Consumer(onError), Action(onComplete))
        // Subscribing here starts the whole chain inside the constructor. A NullPointerException
        // from subscribe passes through unchanged, and fatal errors are rethrown directly. Any
        // other failure is wrapped as the cause of a new NullPointerException.
        try {
            sessions.flatMapMaybe(startHandler).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
    }
}
