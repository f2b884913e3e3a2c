/*
 * Wraps the shared Navigator; navigateBack only calls its goBack.
 */
package browsernavigation

import consent.navigation.Navigator

/**
 * Screen moves of the in-app browser.
 */
internal class BrowserNavigator(private val navigator: Navigator) {
    fun navigateBack() {
        navigator.goBack()
    }
}
