/*
 * Adds read access to the latest and the preceding reported screen names.
 */
package mirazo

interface ScreenHistory : ScreenListener {
    val previousScreen: String?
    val currentScreen: String?
}
