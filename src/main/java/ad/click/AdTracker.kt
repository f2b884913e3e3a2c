/*
 * Contract for per-ad trackers, whose one duty is releasing their resources in destroy.
 */
package ad.click

interface AdTracker {

    fun destroy()
}
