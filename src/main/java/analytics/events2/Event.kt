/*
 * Defines the event value and its builder. Parameters go into an Android Bundle keyed by the key's
 * text, build makes an Event over that bundle, and send hands the event to an AdsConfig, whose
 * track joins it with configured info.
 */
package analytics.events2

import analytics.Analytics
import android.os.Bundle
import events2.AdsConfig

/**
 * One analytics event: its name, its parameters and the time it was made. An event that no config
 * describes is its own info: it goes to every service and is neither a GDPR nor an immediate event.
 */
open class Event(
    val name: String,
    val data: Bundle,
    val timestamp: Long = System.currentTimeMillis()
) : EventInfo {

    /**
     * Analytics.track uses these defaults when the config names no info for the event and the
     * event carries none of its own.
     */
    override val services: Collection<String> get() = EventInfo.ALL_SERVICES
    override val isGdprEvent: Boolean get() = false
    override val isImmediate: Boolean get() = false
    override val adjustEventId: String? get() = null

    /**
     * Hands the event to [analytics], the app's [Analytics] when none is given.
     */
    fun send(analytics: AdsConfig = Analytics) = analytics.track(this)

    /**
     * Same as send, but a target must be given.
     */
    fun deliver(analytics: AdsConfig) = send(analytics)

    fun consume(analytics: AdsConfig) = send(analytics)

    override fun toString(): String = "Event(name=$name, data=$data)"

    /**
     * Collects the parameters of an event; keys are written as their text.
     */
    open class EventBuilder(val name: String, val data: Bundle = Bundle()) {

        /**
         * Chooses the Bundle put by the value's runtime type, testing Int before Long so an Int
         * stays an int. Any other type, such as a Short, is stored as its text, and null is stored
         * as a null string under the key. A repeated key overwrites the earlier value.
         */
        fun param(key: Any, value: Any?): EventBuilder = apply {
            val k = key.toString()
            when (value) {
                is String -> data.putString(k, value)
                is Int -> data.putInt(k, value)
                is Long -> data.putLong(k, value)
                is Float -> data.putFloat(k, value)
                is Double -> data.putDouble(k, value)
                is Boolean -> data.putBoolean(k, value)
                else -> data.putString(k, value?.toString())
            }
        }

        /**
         * All these aliases go through param, so even a typed put picks its Bundle put by runtime
         * type; putNumber with a Short stores text.
         */
        fun put(key: Any, value: Any?) = param(key, value)
        operator fun set(key: Any, value: Any?) { param(key, value) }
        fun added(key: Any, value: Any?) = param(key, value)
        fun withParam(key: Any, value: Any?) = param(key, value)
        fun putString(key: Any, value: String?) = param(key, value)
        fun putInt(key: Any, value: Int) = param(key, value)
        fun putLong(key: Any, value: Long) = param(key, value)
        fun putFloat(key: Any, value: Float) = param(key, value)
        fun putNumber(key: Any, value: Number?) = param(key, value)

        /**
         * putAll copies the bundle's entries in and overwrites keys that are already set.
         */
        fun withBundle(bundle: Bundle): EventBuilder = apply { data.putAll(bundle) }

        /**
         * The event gets this builder's own bundle, not a copy, so params added to the builder
         * after build also show in that event. The timestamp is taken at build time.
         */
        open fun build(): Event = Event(name, data)
    }

    companion object EventDefaults {

        fun Builder(name: String): EventBuilder = EventBuilder(name)

        /**
         * Runs block on a new builder and builds at once.
         */
        fun build(name: String, block: EventBuilder.() -> Unit): Event = EventBuilder(name).apply(block).build()

        /**
         * Without a target, the event goes to the app's Analytics.
         */
        fun send(event: Event, analytics: AdsConfig = Analytics) = event.send(analytics)

        fun deliver(event: Event, analytics: AdsConfig) = event.send(analytics)

        /** The sender of built events: these defaults. */
        val Sender: EventDefaults get() = this
    }
}

typealias EventImpl = Event
