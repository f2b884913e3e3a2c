/*
 * Callback carrying the opened URL and the screen it came from.
 */
package links

/**
 * Told of each link opened from a consent screen.
 */
interface GdprLinkListener {
    fun onLinkClicked(url: String, screenName: String)
}
