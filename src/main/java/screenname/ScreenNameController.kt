/*
 * Callers report the shown screen's name through its one setter.
 */
package screenname

/**
 * Keeps the name of the screen the game shows.
 */
interface ScreenNameController {
    fun setScreenName(screenName: String)
}
