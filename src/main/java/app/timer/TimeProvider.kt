/*
 * Abstraction for reading the current time as a single long value.
 */
package app.timer

interface TimeProvider {

    fun getCurrentTime(): Long
}
