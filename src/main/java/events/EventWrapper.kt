/*
 * An ad event with an optional value; the shared CLEARED instance holds null.
 */
package events

/**
 * An ad event carrying a value (the impression shown) or none.
 */
open class EventWrapper<out T>(val value: T?)

object AdEvent {

    /** Nothing is shown any more. */
    @JvmField
    val CLEARED = EventWrapper<Nothing>(null)
}
