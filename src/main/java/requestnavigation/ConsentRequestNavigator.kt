/*
 * Maps each move of the consent request screen onto one call of the shared Navigator and keeps no
 * state of its own; opening a URL hands the title on together with it.
 */
package requestnavigation

import consent.dialog.ConsentScreen
import consent.navigation.Destination
import consent.navigation.Navigator

/**
 * Screen moves of the consent request screen.
 */
class ConsentRequestNavigator(private val navigator: Navigator) {

    fun showScreen(page: ConsentScreen) = navigator.showConsentRequest(page)

    /** Leaves the consent screens; with nothing under them the consent flow ends. */
    fun close() = navigator.clearTo(Destination.CONSENT)

    fun openUrl(title: String, url: String) = navigator.openBrowser(title, url)

    /** The ad preferences behind "see more". */
    fun showMoreInfo() = navigator.openPurposes()
}
