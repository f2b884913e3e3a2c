/*
 * Common contract for components that can be halted with one call.
 */
package timer

interface Stoppable {
    fun stop()
}
