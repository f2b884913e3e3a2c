/*
 * Builds the consent object graph once, inside the constructor. It creates a ConsentComponentImpl
 * holding the stores, migrates legacy consent data into it, then builds the region,
 * limit-ad-tracking, vendor-list, partner-list and per-regime consent sources over those stores.
 * ModuleHolder turns the sources into listeners, which are grouped into composites for a
 * ConsentEventRouter and for EventSyncRules. The router is handed to ConsentFlowController.
 * Construction order matters because later objects take earlier ones as arguments.
 */
package wiring

import abtest.AbGroupSource
import access.AccessChecker
import lifecycle.ActivityTracker
import utils.AppState
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ads.partners.AdsPartnerList
import app.ads.partners.AdsPartnerListLoader
import app.ads.partners.AdsPartnerStateProviderImpl
import app.deviceinfo.DeviceInfo
import app.network.NetworkState
import network.NetworkFactory
import com.lorrafen.rx.RxBroadcastReceiver
import com.google.gson.GsonBuilder
import consent.ccpa.CcpaConsent
import consent.ccpa.CcpaConsentImpl
import app.consent.easy.EasyConsent as EasySource
import app.consent.easy.EasyConsentImpl as EasySourceImpl
import app.consent.ConsentController
import app.consent.GdprConsent as GdprSource
import app.consent.GdprConsentImpl as GdprSourceImpl
import consent.migration.LegacyConsentMigration
import consent.vendorlist.VendorListDownloader
import consent.vendorlist.VendorListSource as VendorListProvider
import consent.vendorlist.VendorListRepository
import consent2.ConsentComponentImpl
import consent3.ConsentDataImpl
import consent4.ConsentComponent
import consent4.ConsentFlow
import consent4.ConsentFlowController
import data.sync.ConfigApiClient as SyncClient
import data.sync.CampaignSyncer as SyncManager
import eventrouting.ConsentEventRouter
import events.CompositeEventListener
import events2.AdsConfig
import eventsync.EventSyncRules
import gdpr.AppliesProviderImpl
import gdpr.GdprRegionProvider
import gdpr.GdprRegionProviderImpl
import io.reactivex.internal.operators.observable.ObservableCreate
import lat.AppStorage
import lat.AppStorageImpl
import utils2.ResourceProvider
import utils2.ContextStringResolver as ResourceProviderImpl
import app.session.SessionTracker
import dc.AnalyticsIds

/**
 * The constructor parameters are used only while wiring in init, and none of them is kept as a
 * field.
 */
internal class AppModule(
    context: Context, component: ConsentComponent,
    connectionManager: NetworkState, appSettings: AnalyticsIds,
    applicationTracker: NetworkFactory, activityTracker: ActivityTracker,
    sessionTracker: SessionTracker, stabilityRepository: AdsConfig,
    limitAdTrackingDao: AbGroupSource, jobWorkerFactory: DeviceInfo
) {
    val appStorage : AppStorage
    val sessionStorage : GdprRegionProvider
    val connectionState : VendorListProvider
    val bannerLoader : CcpaConsent
    val adLoader : GdprSource
    val adSettings : AdsPartnerList
    val adManager : EasySource
    val repositories : ModuleHolder
    val sessionManager : ConsentFlow
    val deviceInfo: ResourceProvider

    init {
        // This one AppState instance is shared as the clock argument of the easy, GDPR and CCPA
        // consent sources.
        val clock = AppState()

        // serializeNulls makes Gson write null fields instead of omitting them. The same instance
        // goes to the stores and to the sync client.
        val gson = GsonBuilder().serializeNulls().create()

        val consentComponent = ConsentComponentImpl(context, gson)

        // Runs before any store is handed to a source below, so each source is built over already
        // migrated data.
        LegacyConsentMigration(context, consentComponent).migrate()

        appStorage = AppStorageImpl(
            applicationTracker,
            consentComponent.latStore,
            appSettings
        )

        sessionStorage = GdprRegionProviderImpl(
            sessionTracker,
            consentComponent.appliesStore,
            AppliesProviderImpl(
                context,
                connectionManager
            )
        )

        // Locale-change broadcasts are mapped to Unit, so the repository gets a bare trigger
        // signal without the Intent.
        connectionState = VendorListRepository(
            ObservableCreate(
                RxBroadcastReceiver(
                    context,
                    IntentFilter(Intent.ACTION_LOCALE_CHANGED)
                )
            )
                .map { Unit },
            consentComponent.defaultStore,
            context,
            sessionStorage,
            VendorListDownloader(
                context,
                connectionManager
            )
        )

        adSettings = AdsPartnerListLoader(consentComponent.gdprStoreTyped)

        adManager =
            EasySourceImpl(consentComponent.easyConsentStore, clock)

        // Needs the region provider, limit-ad-tracking storage, vendor list and partner list built
        // above, so those must be assigned first.
        adLoader = GdprSourceImpl(
            consentComponent.gdprStore,
            clock,
            sessionStorage,
            appStorage,
            connectionState,
            adSettings,
            ConsentDataImpl()
        )

        bannerLoader =
            CcpaConsentImpl(consentComponent.ccpaStore, sessionStorage, clock)

        // Built only after all five consent sources exist, because ModuleHolder creates a listener
        // over each of them.
        repositories = ModuleHolder(
            appStorage,
            sessionStorage,
            adManager,
            adLoader,
            bannerLoader
        )

        // Groups five listeners and leaves out stateRule, which the router receives separately.
        // craftSource below groups all six.
        val eventRule = CompositeEventListener(
            setOf(
                repositories.eventRule,
                repositories.sessionRule,
                repositories.tokenRule,
                repositories.feedRule,
                repositories.counterRule
            )
        )

        val coordinator = ConsentEventRouter(
            dao  = stabilityRepository,
            notifier  = eventRule,
            stateRule  = repositories.stateRule,
            eventRule = repositories.eventRule
        )

        // Receives the router and every consent source built above, so it has to be constructed
        // after all of them.
        sessionManager = ConsentFlowController(
            consentComponent.consentStore, coordinator, adManager,
            adLoader,
            bannerLoader,
            sessionStorage,
            appStorage,
            sessionTracker,
            activityTracker,
            component,
            connectionManager
        )

        val craftSource = CompositeEventListener(
            setOf(
                repositories.eventRule, repositories.sessionRule, repositories.stateRule,
                repositories.tokenRule, repositories.feedRule, repositories.counterRule
            )
        )

        // The syncer takes the finished sessionManager, so it must come after it. Sync events
        // reach craftSource through EventSyncRules.
        SyncManager(
            consentComponent.syncStore, sessionStorage, appStorage, sessionManager, sessionTracker,
            appSettings, jobWorkerFactory,
            SyncClient(context, connectionManager, gson),
            EventSyncRules(eventSyncRep = stabilityRepository, notifyListener = craftSource)
        )

        val logicProvider = ConsentController(
            state = adLoader,
            store = AccessChecker,
            repository = AdsPartnerStateProviderImpl
        )

        this.deviceInfo = ResourceProviderImpl(context)
    }
}
