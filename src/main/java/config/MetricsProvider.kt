/*
 * Implementations supply configEvents and observeJson; the other three ways of observing a config
 * all end in observeJson.
 */
package config

import com.google.gson.JsonDeserializer
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * The remote config: each stored config is parsed into the type a module asks for.
 */
interface MetricsProvider {

    /**
     * Emits each time a config is stored.
     */
    fun configEvents(): Observable<Unit>

    fun <T> observeJson(type: Type, typeAdapter: JsonDeserializer<T>): Observable<T>

    /**
     * Parses each stored config with [typeAdapter], which must make a [type].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeConfig(type: Class<T>, typeAdapter: JsonDeserializer<*>): Observable<T> =
        observeJson(type, typeAdapter as JsonDeserializer<T>)

    /**
     * observe and listen are other names for observeConfig. Its cast is unchecked, so a
     * deserializer of another type fails with ClassCastException only where an emitted value is
     * used.
     */
    fun <T> observe(type: Class<T>, typeAdapter: JsonDeserializer<*>): Observable<T> = observeConfig(type, typeAdapter)

    fun <T> listen(type: Class<T>, typeAdapter: JsonDeserializer<*>): Observable<T> = observeConfig(type, typeAdapter)
}
