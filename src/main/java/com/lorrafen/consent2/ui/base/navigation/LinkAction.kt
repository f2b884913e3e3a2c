package com.lorrafen.consent2.ui.base.navigation

import androidx.annotation.StringRes
import com.lorrafen.consent2.ui.base.navigation.LinkAction.ScreenAction.open_option_screen
import com.lorrafen.consent2.ui.base.navigation.LinkAction.UrlAction.open_ads_privacy_url
import com.lorrafen.consent2.ui.base.navigation.LinkAction.UrlAction.open_privacy_url
import com.lorrafen.consent2.ui.base.navigation.LinkAction.UrlAction.open_tcf_url
import com.lorrafen.consent2.ui.base.navigation.LinkAction.UrlAction.open_terms_url
import com.unity3d.player.R
import consent6.DefaultConfig
import java.util.Objects

/**
 * Represents a list of allowed link actions.
 */
internal sealed class LinkAction {

    val action: String
        get() = javaClass.simpleName

    sealed class UrlAction(@StringRes val titleResId: Int, val url: String) : LinkAction() {
        object open_terms_url : UrlAction(R.string.eb_consent_terms, "https://company.example/terms.no-nav")
        object open_privacy_url : UrlAction(R.string.eb_consent_privacy_policy, "https://company.example/privacy.no-nav")
        /**
         * Shares the privacy policy title with open_privacy_url; only the fragment at the end of
         * the address differs.
         */
        object open_ads_privacy_url : UrlAction(R.string.eb_consent_privacy_policy, "https://company.example/privacy.no-nav#appendix_a")
        object open_tcf_url : UrlAction(R.string.eb_consent_ads_pref_iab_partners, "https://iabeurope.eu/tcf-2-0/")
    }

    sealed class ScreenAction : LinkAction() {
        object open_option_screen : ScreenAction()
    }

    companion object {

        private const val actionScheme = "action://"

        /**
         * Resolve a [LinkAction] by a unique key.
         *
         * @param key string code of the action. Should start with [actionScheme].
         * @return null, if code is malformed or unknown.
         */
        fun resolveAction(key: String?): LinkAction? {

            val actionName = key?.replace(actionScheme, "")
            return when (actionName) {

                open_terms_url.action -> open_terms_url
                open_privacy_url.action -> open_privacy_url
                open_ads_privacy_url.action -> open_ads_privacy_url
                open_tcf_url.action -> open_tcf_url

                open_option_screen.action -> open_option_screen

                else -> {
                    // unknown action
                    Objects.requireNonNull(DefaultConfig)
                    null
                }
            }
        }
    }
}
