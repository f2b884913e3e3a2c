/*
 * Singleton wiring for consent. It builds the app module and takes the consent flow controller out
 * of it. It merges the change signals of the GDPR, CCPA and easy consent stores with region
 * updates into one stream. That stream drives both the ads-consent Boolean and the full
 * ConsentInfo readings, which are read again on every signal. ConsentNavigator sends screen
 * commands into the queuing navigator and is built with an ImpressionTracker.
 */
package consent4

import abtest.AbTestManager
import analytics.Analytics
import android.app.Activity
import android.content.Context
import app.deviceinfo.DeviceInfo
import app.network.NetworkMonitor
import common.ServiceLocator
import consent.navigation.ConsentNavigator
import consent.navigation.ImpressionTracker
import dc.AnalyticsIds
import events.ConsentInfoProvider
import hc.AppComponent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import lifecycle.ActivityTracker
import navigation2.QueuingNavigator
import wiring.AppModule

/**
 * The consent module: its stores and flow (built by [AppModule]), the navigation of its screens,
 * and the consent state the ad networks and Unity read. Created once by the core initializer.
 */
class ConsentComponent private constructor(context: Context) : ConsentProvider {

    @JvmField
    val activityTracker: ActivityTracker = AppComponent.activityTracker()

    /**
     * Receives this component while it is still being built, so the properties declared below are
     * still null while AppModule's constructor runs.
     */
    internal val adsComponent: AppModule = AppModule(
        context, this, NetworkMonitor.get(context), AnalyticsIds.get(context),
        AppComponent.get().applicationTracker, activityTracker, AppComponent.sessionTracker(),
        Analytics, AbTestManager.get(context), DeviceInfo(context)
    )

    /** The consent properties every consent event carries. */
    val consentInfoProvider = ConsentInfoProvider(adsComponent.repositories.coordinator)

    val consentSource: ConsentInfoProvider
        get() = consentInfoProvider

    /** Commands of the consent screens, queued while no consent activity is shown. */
    val navigatorHolder = QueuingNavigator()

    internal val navigator = ConsentNavigator(navigatorHolder, ImpressionTracker(consentInfoProvider, Analytics))

    internal val consentProvider: ConsentNavigator
        get() = navigator

    /** Emits when the privacy settings ask for the support screen. */
    val consentSubject: PublishSubject<Unit> = PublishSubject.create()

    /** The consent flow and its stores. */
    val flow = adsComponent.sessionManager as ConsentFlowController

    /**
     * Declared after flow because property initializers run top to bottom; if this were moved
     * above it, flow would still be null here.
     */
    private val changes: Observable<Unit> = Observable.merge(
        listOf(
            flow.gdprHelper.observeChanges(), flow.adapterSettings.observeChanges(),
            flow.userConsentHandler.observeChanges(), flow.regionObservable().map { }
        )
    )

    /** Whether ads may use personal data: now, then on every change. */
    val dataStore: Observable<Boolean> = changes.startWith(Unit)
        .map { flow.adsConsentChecker.isGranted() }
        .distinctUntilChanged()

    /**
     * currentActivity() reads the tracker at call time and may give null.
     */
    val settingsRepo = CurrentActivity()

    inner class CurrentActivity {
        fun currentActivity(): Activity? = activityTracker.currentActivity
    }

    fun connectionSource(): Observable<Boolean> = dataStore

    /**
     * Each signal, plus one at subscription, is mapped through ConsentStateMapper in mode 0.
     * Unlike dataStore, repeated equal readings are not filtered out.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeConsent(): Observable<ConsentInfo> =
        changes.startWith(Unit).map(ConsentStateMapper(flow, 0) as io.reactivex.functions.Function<Unit, ConsentInfo>)

    companion object : ServiceLocator<ConsentComponent, Context>(::ConsentComponent) {

        @JvmStatic
        fun get(): ConsentComponent = getInstance()

        @JvmStatic
        fun create(): ConsentProvider = getInstance()
    }
}
