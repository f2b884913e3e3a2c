package app.config

import androidx.annotation.WorkerThread
import com.google.gson.f_2
import il.p_2
import logging.AdLogger
import remoteconfig.MetricsProvider
import java.util.concurrent.TimeUnit

internal class EtsConfigRepository @WorkerThread constructor(
    metrics: MetricsProvider,
    typeAdapter: f_2<EtsConfig>,
    logger: AdLogger
) : EtsConfigProvider {

    /**
     * Holds the latest config; getConfig throws until something has been emitted.
     */
    private val configSubject = jm.a_2<EtsConfig>()

    init {
        metrics.observe(EtsConfig::class.java, typeAdapter)
            .I(im.a_2.c)
            .B(configSubject.O() ?: EtsConfigImpl(false, 20, 60, 50))
            .k({ logger { "ETS config: $it" } }, pl.a_2.d, pl.a_2.c, pl.a_2.c)
            .C()
            .O(2)
            .apply {
                // Later emissions after the first are forwarded to the subject.
                D(1).k({ configSubject.onNext(it) }, pl.a_2.d, pl.a_2.c, pl.a_2.c).F()

                // fallback
                configSubject.onNext(
                    K(1, TimeUnit.SECONDS)
                        .B(EtsConfigImpl(false, 20, 60, 50))
                        .e()
                )
            }
    }

    override fun getConfig(): EtsConfig {
        // Throws IllegalArgumentException if no config has been published yet.
        return requireNotNull(configSubject.O())
    }

    override fun observeConfig(): p_2<EtsConfig> {
        return configSubject.i()
    }

    fun observeEnabled(): p_2<Boolean> {
        return observeConfig()
            .v { it.isEnabled }
            .i()
    }
}
