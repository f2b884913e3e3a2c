/*
 * Turns ad preferences screen actions into Navigator calls. One Router instance, also returned by
 * navigation, carries the moves, and exit() goes through it.
 */
package adprefsnavigation

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import consent.navigation.Destination
import consent.navigation.Navigator

/**
 * Screen moves of the ad preferences screens (purposes, partners, purpose details).
 */
internal class AdPrefsNavigator(private val navigator: Navigator) {

    val router = Router()

    val navigation: Router
        get() = router

    fun openLearnMore(purposeData: PurposeData) = navigator.openPurposeLearnMore(purposeData)

    /** Leaves the ad preferences once the choice is saved. */
    fun exit() = router.close()

    /**
     * Inner, so its methods reach the outer navigator.
     */
    inner class Router {
        /** Leaves the ad preferences; with no screen under them the consent flow ends. */
        fun close() = navigator.clearTo(Destination.CONSENT)

        fun openPartners() = navigator.openPartners()

        fun goBack() {
            navigator.goBack()
        }

        // Same as goBack, for callers that use either name.
        fun back() = goBack()

        fun openLink(title: String, url: String) = navigator.openBrowser(title, url)
    }
}
