/*
 * Builds the consent and ad-preference fragments with their dependencies, because Android's
 * default fragment construction cannot supply constructor arguments. The FragmentManager hands
 * `instantiate` a fully qualified class name. Each known name gets a fragment wired with
 * navigators, loggers and device or session objects taken from the consent module and `analytics`.
 * Names that match no branch go to the default reflective path. Navigators and most loggers are
 * created anew on each call, while `adPrefsLogger` is built once per factory and shared by every
 * purposes and partners fragment it creates.
 */
package com.lorrafen.consent2.ui.consent

import consent.ui.ConsentActionListener as AdPrefsLogger
import consent.ui.ConsentActionReporter as AdPrefsLoggerImpl
import adprefsnavigation.AdPrefsNavigator
import analytics.Analytics
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import browsernavigation.BrowserNavigator
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersViewModelFactory
import com.lorrafen.consent2.ui.adpreferences.purposelearnmore.PurposeLearnMoreFragment
import com.lorrafen.consent2.ui.adpreferences.purposelearnmore.PurposeLearnMoreViewModelFactory
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesFragment
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesViewModelFactory
import com.lorrafen.consent2.ui.browser.BrowserFragment
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestViewModelFactory
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsViewModelFactory
import consent.prefs.AdPrefsUiConfigImpl
import consent4.ConsentComponent as ConsentModule
import navigation.NavigationImpl
import app.consent3.ConsentActionHandler as ConsentRequestLogger
import requestnavigation.ConsentRequestNavigator
import events.CompositeEventListener
import settingslogging.PrivacySettingsLogger

internal class ConsentFragmentFactory(
    private val context: Context,
    private val consent: ConsentModule,
    private val analytics: Analytics
) : FragmentFactory() {

    /**
     * Built once when the factory is constructed, so the purposes and partners screens made by
     * this factory report through the same instance.
     */
    private val adPrefsLogger: AdPrefsLogger = AdPrefsLoggerImpl(
        consent.consentSource,
        analytics
    )

    /**
     * The FragmentManager calls this both for first creation and when it recreates fragments from
     * saved state, so each branch must be able to build its fragment from the class name alone.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {

        // Matches on the exact runtime class name, so a subclass of any fragment below falls
        // through to the default branch instead.
        return when (className) {
            ConsentRequestFragment::class.java.name -> {
                // The ViewModel factory is not built here: the fragment receives a lambda that
                // builds it from the fragment instance it is passed.
                ConsentRequestFragment { fragment ->
                    ConsentRequestViewModelFactory(
                        fragment,
                        ConsentRequestNavigator(consent.consentProvider),
                        consent.adsComponent.sessionManager,
                        ConsentRequestLogger(consent.consentSource, analytics),
                        consent.adsComponent.deviceInfo
                    )
                }
            }
            BrowserFragment::class.java.name -> {
                BrowserFragment(
                    BrowserNavigator(
                        consent.consentProvider
                    ),
                    consent.adsComponent.deviceInfo
                )
            }
            // Unlike the lambda branches, this ViewModel factory is created eagerly, before the
            // fragment exists.
            PrivacySettingsFragment::class.java.name -> {
                val factory = PrivacySettingsViewModelFactory(
                    context,
                    consent.adsComponent.sessionManager,
                    openSupportAction = {
                        consent.consentSubject.onNext(Unit)
                    },
                    NavigationImpl(
                        consent.consentProvider
                    ),
                    PrivacySettingsLogger(
                        analytics, CompositeEventListener(
                            setOf(
                                consent.adsComponent.repositories.eventRule,
                                consent.adsComponent.repositories.sessionRule,
                                consent.adsComponent.repositories.feedRule,
                                consent.adsComponent.repositories.counterRule
                            )
                        )
                    ),
                    consent.adsComponent.sessionStorage,
                    consent.adsComponent.deviceInfo
                )
                PrivacySettingsFragment(factory)
            }
            PurposesFragment::class.java.name -> {
                // `it` is the fragment passed into the lambda, and it becomes the ViewModel
                // factory's first argument.
                PurposesFragment {
                    PurposesViewModelFactory(
                        it,
                        consent.adsComponent.sessionManager,
                        AdPrefsNavigator(consent.consentProvider),
                        AdPrefsUiConfigImpl(),
                        adPrefsLogger
                    )
                }
            }
            PartnersFragment::class.java.name -> {
                PartnersFragment(
                    PartnersViewModelFactory(
                        AdPrefsNavigator(consent.consentProvider),
                        consent.adsComponent.sessionManager,
                        consent.adsComponent.deviceInfo,
                        adPrefsLogger
                    )
                )
            }
            PurposeLearnMoreFragment::class.java.name -> {
                PurposeLearnMoreFragment {
                    PurposeLearnMoreViewModelFactory(
                        AdPrefsNavigator(
                            consent.consentProvider
                        ),
                        (it as PurposeLearnMoreFragment).purposeData
                    )
                }
            }
            else -> {
                // The default path creates the fragment reflectively with its no-argument
                // constructor.
                super.instantiate(classLoader, className)
            }
        }
    }
}
