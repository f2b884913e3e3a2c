/*
 * Keeps its own back stack of consent screens in step with a router. Each forward move pushes a
 * (fragment class, params) entry and then sends an open command, and each back move pops an entry
 * and then sends a Back command. After every routed command, the entry at the head of the stack
 * decides which impression is reported. The events stream fires when the stack is cleared or
 * cannot go further back.
 */
package consent.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lorrafen.consent2.agreement.gdpr.vendorlist.PurposeData
import com.lorrafen.consent2.ui.adpreferences.partners.PartnersFragment
import com.lorrafen.consent2.ui.adpreferences.purposelearnmore.PurposeLearnMoreFragment
import com.lorrafen.consent2.ui.adpreferences.purposes.PurposesFragment
import com.lorrafen.consent2.ui.browser.BrowserFragment
import com.lorrafen.consent2.ui.consentrequest.ConsentRequestFragment
import com.lorrafen.consent2.ui.privacysettings.PrivacySettingsFragment
import io.reactivex.Observable
import consent.dialog.ConsentScreen
import logging.Logger
import io.reactivex.subjects.PublishSubject
import navigation2.BackPressHandler
import navigation2.NavigationCommand
import java.util.ArrayDeque
import kotlin.reflect.KClass
import navigator.AppNavigator

internal class ConsentNavigator(

    /**
     * Navigation router.
     * */
    private val router: navigation2.Navigator,

    /**
     * Facade for impression tracking.
     * */
    private val impressionTracker: ImpressionTracking

) : ObservableNavigator, AppNavigator {

    /**
     * The head is the top screen, since push, pop and peek all use the first element. The second
     * value holds the ConsentScreen class for consent request entries and null for the others.
     */
    private val backStack = ArrayDeque<Pair<KClass<out Fragment>, Any?>>()
    /**
     * Emits Unit when clearTo empties the stack or goBack has nothing left to pop.
     */
    private val eventSubject = PublishSubject.create<Unit>()

    override val events: Observable<Unit>
        get() = eventSubject

    override fun openConsentRequest() {
        // Unlike the other open methods, this one pushes no back stack entry.
        NavigationCommand.OpenFragment(ConsentRequestFragment::class)
            .also { navigate(it) }
    }

    /**
     * Stores the screen's class as params and replaces an existing consent request entry instead
     * of adding a second one.
     */
    override fun showConsentRequest(screen: ConsentScreen) {
        if (backStack.isEmpty()) {
            backStack.addFirst(Pair(ConsentRequestFragment::class, screen::class))
            trackImpression(ConsentRequestFragment::class, screen::class)
        } else if (backStack.peekFirst()?.first == ConsentRequestFragment::class) {
            backStack.removeFirst()
            backStack.addFirst(Pair(ConsentRequestFragment::class, screen::class))
            trackImpression(ConsentRequestFragment::class, screen::class)
        } else if (backStack.peekLast()?.first == ConsentRequestFragment::class) {
            Logger.d("[ConsentNavigator] replacing consent request screen at the bottom of back stack")
            backStack.removeLast()
            backStack.addLast(Pair(ConsentRequestFragment::class, screen::class))
        } else {
            Logger.e("[ConsentNavigator] failed to add consent request screen")
        }
    }

    override fun openPurposes() {
        // The entry is pushed before navigate so that navigate's peek finds it and tracks its
        // impression.
        NavigationCommand.OpenFragment(PurposesFragment::class)
            .also { backStack.push(Pair(it.screen, null)) }
            .also { navigate(it) }
    }

    override fun openPartners() {
        NavigationCommand.OpenFragment(PartnersFragment::class)
            .also { backStack.push(Pair(it.screen, null)) }
            .also { navigate(it) }
    }

    override fun openPrivacySettings() {
        NavigationCommand.OpenFragment(PrivacySettingsFragment::class)
            .also { backStack.push(Pair(it.screen, null)) }
            .also { navigate(it) }
    }

    override fun openPurposeLearnMore(data: PurposeData) {
        val params = Bundle().apply { putParcelable("KEY_PURPOSE_DATA", data) }
        NavigationCommand.OpenFragment(PurposeLearnMoreFragment::class, params)
            .also { backStack.push(Pair(it.screen, null)) }
            .also { navigate(it) }
    }

    override fun openBrowser(title: String, url: String) {
        val params = Bundle().apply {
            putString("KEY_URL", url)
            putString("KEY_TITLE", title)
        }
        NavigationCommand.OpenFragment(BrowserFragment::class, params)
            .also { backStack.push(Pair(it.screen, null)) }
            .also { navigate(it) }
    }

    /**
     * Unwinds privacy settings screens from the top, or clears everything if only those remain.
     */
    override fun openMain() = clearTo(Destination.PRIVACY_SETTINGS)

    override fun openWebPage(title: String, url: String) = openBrowser(title, url)

    override fun clear() {
        // Only empties the stack and sends no router command and no event.
        backStack.clear()
    }

    override fun clearTo(destination: Destination) {
        // if all screens belong to the requested destination - just clear all stack
        if (backStack.all { it.first.destination() == destination }) {
            backStack.clear()
            // all() is also true on an empty stack, so clearing an already empty stack still emits
            // an event.
            eventSubject.onNext(Unit)
            return
        }

        // goBack is last in the condition, so it runs only when the top matches, and its false
        // result ends the loop. For example, with a head-first stack of [Browser, Purposes,
        // ConsentRequest] and BROWSER, Browser is popped and the loop stops at Purposes, which
        // maps to CONSENT.
        while (
            !backStack.isEmpty() &&
            backStack.peek()?.first?.destination() == destination &&
            goBack()
        ) {
            // pass
        }
    }

    override fun goBack(): Boolean {
        // At least two entries are needed, so goBack never pops the last one.
        return if (backStack.size > 1) {
            backStack.pop()
            // The entry is popped before navigating, so the tracked impression is for the screen
            // now revealed.
            NavigationCommand.Back.also { navigate(it) }
            true
        } else {
            eventSubject.onNext(Unit) // no previous screen to go back to: notify observers
            false
        }
    }

    override fun handleBackPress() {
        // A fragment implementing BackPressHandler consumes the press itself; otherwise goBack
        // runs and its result is ignored.
        val fragment = router.getCurrentFragment()
        if (fragment is BackPressHandler) {
            Logger.d("[ConsentNavigator] onBackPressed inside, fragment=$fragment")
            fragment.onBackPressed()
        } else {
            goBack()
        }
    }

    private fun navigate(command: NavigationCommand) {
        router.navigate(command)
        backStack.peek()?.also { trackImpression(it.first, it.second) }
    }

    /**
     * Classes not listed, such as PurposeLearnMoreFragment, give null and so never match any
     * destination in clearTo.
     */
    private fun KClass<out Fragment>.destination(): Destination? {
        return when (this) {
            ConsentRequestFragment::class,
            PurposesFragment::class,
            PartnersFragment::class -> Destination.CONSENT
            PrivacySettingsFragment::class -> Destination.PRIVACY_SETTINGS
            BrowserFragment::class -> Destination.BROWSER
            else -> {
                Logger.e("[ConsentNavigator] fragment impression wasn't handled, class=$this")
                return null
            }
        }
    }

    /**
     * For ConsentRequestFragment, params must be the ConsentScreen subclass stored by
     * showConsentRequest, and the other fragments ignore params.
     */
    private fun trackImpression(fragment: KClass<out Fragment>, params: Any?) {
        when (fragment) {
            ConsentRequestFragment::class -> when (params) {
                ConsentScreen.TermsScreen::class -> impressionTracker.trackTerms()
                ConsentScreen.TermsOptionsScreen::class -> impressionTracker.trackTermsOptions()
                ConsentScreen.AdsScreen::class -> impressionTracker.trackAds()
                else -> Logger.e("[ConsentNavigator] consent request fragment page wasn't handled, params=$params")
            }
            // no impression is tracked for these screens
            PrivacySettingsFragment::class -> Unit
            BrowserFragment::class -> Unit
            PurposesFragment::class -> impressionTracker.trackAdsPreferences()
            PartnersFragment::class -> impressionTracker.trackAdsPartners()
            PurposeLearnMoreFragment::class -> impressionTracker.trackConsentRequestLearnMore()
            else -> {
                Logger.e("[ConsentNavigator] fragment impression wasn't handled, class=$fragment")
            }
        }
    }
}
