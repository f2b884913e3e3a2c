/*
 * Every event type arrives through the one onEvent method.
 */
package waterfall.tracking

/**
 * Receives a tracker's waterfall events as they happen.
 */
interface WaterfallListener {
    fun onEvent(event: WaterfallEvent)
}
