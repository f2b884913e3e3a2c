/*
 * Opens the consent screen by clearing the wrapped navigator back to it.
 */
package app.consent2

import consent.navigation.Destination
import consent.navigation.Navigator

class PurposesNavigator(private val navigator: Navigator) {

    fun openConsent() {
        navigator.clearTo(Destination.CONSENT)
    }
}
