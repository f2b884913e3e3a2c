package consent.navigation

import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import consent.dialog.ConsentScreen

/**
 * Navigation contract for the consent flow. In ConsentNavigator every open method except
 * openConsentRequest pushes its screen onto the back stack, and showConsentRequest swaps the
 * consent request page in place instead of pushing.
 */
interface Navigator {

    /**
     * Goes back while the top screen belongs to [destination] (consent, browser, privacy settings).
     * Clears the whole stack if every screen belongs to [destination].
     * */
    fun clearTo(destination: Destination)

    /**
     * Go to previous screen.
     * Returns true if [Navigator] could navigate to the previous screen and false in other way.
     * */
    fun goBack(): Boolean

    /**
     * Common entry point to the consent.
     * */
    fun openConsentRequest()

    /**
     * Open consent request at specific [screen].
     * */
    fun showConsentRequest(screen: ConsentScreen)

    /**
     * Open purposes of ad preferences screen.
     * */
    fun openPurposes()

    /**
     * Open partners of ad preferences screen.
     * */
    fun openPartners()

    /**
     * Open privacy settings screen.
     * */
    fun openPrivacySettings()

    /**
     * Open purpose learn more with [data].
     * */
    fun openPurposeLearnMore(data: PurposeData)

    /**
     * Open browser with [title] and [url] of web content.
     * */
    fun openBrowser(title: String, url: String)
}
