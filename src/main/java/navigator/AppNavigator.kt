/*
 * Moves the settings screen asks for; the implementer decides how each is carried out.
 */
package navigator

/**
 * Screen moves of the privacy settings screen.
 */
interface AppNavigator {
    /** Leaves the privacy settings for the screen that opened them. */
    fun openMain()

    fun goBack(): Boolean

    fun openWebPage(title: String, url: String)
}
