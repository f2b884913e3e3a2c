/*
 * Connects the metrics config provider to Unity. ConfigInit sets up two subscriptions, and both
 * run on the Unity scheduler. One sends EConfigUpdated for each config event. The other reduces
 * the config to its extended_params JSON string and sends that as EConfigReceived.
 */
package com.lorrafen.config.unity

import app.config2.Metrics
import config.MetricsProvider
import ads.config2.ConfigModule
import io.reactivex.rxkotlin.subscribeBy
import unity.UnityExecutors
import unity.UnityMessage

@Suppress("unused", "UNUSED_PARAMETER")
object ConfigPlugin {

    /**
     * It is fetched once, when the object loads, and both subscriptions use it.
     */
    @JvmField
    val config: MetricsProvider = Metrics.get()

    /**
     * Errors are only logged, and they end that stream. distinctUntilChanged drops a repeat, so an
     * update that leaves extended_params unchanged sends no second EConfigReceived. The
     * subscriptions are not stored, so calling this twice doubles the messages.
     */
    @JvmStatic
    fun ConfigInit() {
        // Subscribe to config updates
        config
            .configEvents()
            .subscribeOn(UnityExecutors.scheduler)
            .observeOn(UnityExecutors.scheduler)
            .subscribeBy(
                onError = { throwable ->
                    ConfigModule.e("Config update failed", throwable)
                },
                onNext = {
                    UnityMessage("EConfigUpdated").send()
                }
            )

        // Deserialize config to V2
        config
            .observeConfig(String::class.java, ExternalConfigDeserializerV2())
            .subscribeOn(UnityExecutors.scheduler)
            .observeOn(UnityExecutors.scheduler)
            .distinctUntilChanged()
            .subscribeBy(
                onError = { throwable ->
                    ConfigModule.e("Config receive failed", throwable)
                },
                onNext = {
                    UnityMessage("EConfigReceived")
                        .put("config", it)
                        .send()
                }
            )
    }
}
