/*
 * Anything that exposes the URL it is opened from.
 */
package launch

/**
 * Something opened from a url.
 */
interface Launchable {
    val launchUrl: String
}
