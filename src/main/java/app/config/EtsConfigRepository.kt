/*
 * Loads the ETS config from the metrics source into a BehaviorSubject and serves it either as the
 * latest value or as a deduplicated stream. The constructor blocks for at most one second waiting
 * for a first value and falls back to a disabled default, so getConfig can be called as soon as
 * construction returns.
 */
package app.config

import androidx.annotation.WorkerThread
import com.google.gson.JsonDeserializer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import logging.AdLogger
import config.MetricsProvider
import java.util.concurrent.TimeUnit

internal class EtsConfigRepository @WorkerThread constructor(
    metrics: MetricsProvider,
    typeAdapter: JsonDeserializer<*>,
    logger: AdLogger
) : EtsConfigProvider {

    private val configSubject = BehaviorSubject.create<EtsConfig>()

    /**
     * The calling thread, marked as a worker thread, is blocked here; the first emission or the
     * default is pushed only if the forwarding subscriber has not already set a value.
     */
    init {
        // autoConnect(2) starts the shared upstream only after both the forwarding subscription
        // and the blocking fallback have subscribed; the error fallback is built at this point,
        // while the subject is still empty, so it is always the default.
        metrics.observe(EtsConfig::class.java, typeAdapter)
            .subscribeOn(Schedulers.io())
            .onErrorReturnItem(configSubject.value ?: EtsConfigImpl(false, 20, 60, 50))
            .doOnNext({ logger { "ETS config: $it" } })
            .publish()
            .autoConnect(2)
            .apply {
                // All emissions are forwarded to the subject.
                doOnNext({ configSubject.onNext(it) }).subscribe()

                // fallback
                timeout(1, TimeUnit.SECONDS)
                    .onErrorReturnItem(EtsConfigImpl(false, 20, 60, 50))
                    .blockingFirst()
                    .let { if (!configSubject.hasValue()) configSubject.onNext(it) }
            }
    }

    override fun getConfig(): EtsConfig {
        // Never throws after construction, because the constructor always leaves a value in the
        // subject.
        return requireNotNull(configSubject.value)
    }

    override fun observeConfig(): Observable<EtsConfig> {
        return configSubject.distinctUntilChanged()
    }

    override fun observeEnabled(): Observable<Boolean> {
        // Emits only when the enabled flag flips, ignoring changes to the other fields.
        return observeConfig()
            .map { it.isEnabled }
            .distinctUntilChanged()
    }
}
