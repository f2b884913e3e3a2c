/*
 * Defines the fixed set of consent dialog screens as singletons, each bundling string resources
 * for a title, message, optional see-more text and accept button with a string key and whether a
 * back control shows; a null title or see-more resource means that text is absent.
 */
package consent.dialog

import androidx.annotation.StringRes
import com.unity3d.player.R

sealed class ConsentScreen(
    @StringRes val titleRes: Int?,
    @StringRes val messageRes: Int,
    @StringRes val seeMoreRes: Int?,
    @StringRes val acceptRes: Int,
    val key: String,
    val isBackVisible: Boolean = false
) {

    /** The screen object itself, as the consent request screen names it. */
    val instance: ConsentScreen
        get() = this

    object TermsScreen : ConsentScreen(
        titleRes = R.string.eb_consent_terms_title,
        messageRes = R.string.eb_consent_terms_message,
        seeMoreRes = null,
        acceptRes = R.string.eb_consent_action_accept,
        key = "terms"
    )

    /**
     * Has no title, uses the back label for its accept button and shows the back control.
     */
    object TermsOptionsScreen : ConsentScreen(
        titleRes = null,
        messageRes = R.string.eb_consent_terms_options_message,
        seeMoreRes = null,
        acceptRes = R.string.eb_consent_action_back,
        key = "terms_options",
        isBackVisible = true
    )

    object AdsScreen : ConsentScreen(
        titleRes = R.string.eb_consent_ads_title,
        messageRes = R.string.eb_consent_ads_message,
        seeMoreRes = R.string.eb_consent_ads_see_more,
        acceptRes = R.string.eb_consent_action_accept,
        key = "ads"
    )
}
