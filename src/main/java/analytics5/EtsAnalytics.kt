/*
 * Builds, once and on a worker thread, the local pipeline that stores and sends ETS events, then
 * passes every tracked event into it. The constructor migrates the saved settings, opens the Room
 * database, and layers a batch counter and a batched DAO over its DAO. It then combines that DAO
 * with a Gson serializer and a DataSender into an EventCollector. A RegisterEventControllerImpl
 * built over the collector and two enrichers is published to EtsModule.registerEventController.
 * The config, session and app-state controllers are built around the same collector and config
 * repository, and track only delegates to the controller read back from EtsModule.
 */
package analytics5

import android.content.Context
import android.os.Bundle
import androidx.annotation.WorkerThread
import androidx.room.Room
import com.adjust.sdk.ActivityStateProviderImpl
import com.lorrafen.analytics.ets.config.ets.EtsConfigDeserializer
import com.lorrafen.analytics.ets.db.EtsDatabase
import com.lorrafen.analytics.ets.db.entity.MIGRATION_1_2
import com.lorrafen.analytics.ets.utils.BundleSerializer
import com.google.gson.GsonBuilder
import app.config2.Metrics
import app.config.EtsConfigRepository as ConfigRepository
import analytics.batch.SessionTimer as AppStateEventController
import analytics.batch.SessionStorageInitializer as ConfigEventController
import analytics.batch.SessionEventRegistry as RegisterEventController
import analytics.batch.SessionEventDispatcher as RegisterEventControllerImpl
import analytics.batch.SessionTracking as SessionEventController
import ets.di.EtsModule
import app.analytics.ActivityStateEnricher
import app.analytics.AppParamsEnricher as HostEnricher
import app.analytics.DeviceInfoProvider
import ets.events.EtsEvent
import ets.events.EtsEventManager as EventCollector
import analytics.events.EventSenderImpl as DataSender
import analytics.GsonEventMapper as EventSerializer
import migration.PreferencesMigrator as SettingsMigration
import app.events.BatchCounterImpl
import app.events.BatchedEventDaoImpl
import dc.AnalyticsIds as IdentificationApi
import hc.AppComponent
import app.analytics.RxSchedulerProvider
import utils.AppState

internal class EtsAnalytics @WorkerThread constructor(context: Context, appId: String) :
    EventTracker {

    /**
     * Assigned at the end of init from EtsModule.registerEventController, so it holds whatever
     * that shared field contains at that moment, normally the controller published just before.
     */
    private val controller: RegisterEventController

    init {
        val hostModule = EtsModule
        val module = SettingsMigration(context)
        // The settings migration runs first, before the database or any other component here is
        // created.
        module.migrate(AppState.settings(context, "com.lorrafen.analytics.ets.SETTINGS"))

        // Databases at version 1 are upgraded through MIGRATION_1_2; Room opens the database
        // lazily on first access, not in build().
        val room = Room
            .databaseBuilder(context, EtsDatabase::class.java, "easy_analytics_ets.db")
            .addMigrations(MIGRATION_1_2)
            .build()
        val eventDao = room.eventsDaoInternal()
        val batchCounter = BatchCounterImpl(eventDao)
        // Events pass through the batched DAO, which uses the same DAO and the batch counter
        // underneath.
        val batchedEventDao = BatchedEventDaoImpl(eventDao, batchCounter)
        // Bundle gets its own type adapter because EtsEvent params are Bundles.
        val serializer = EventSerializer(
            GsonBuilder()
                .registerTypeAdapter(Bundle::class.java, BundleSerializer())
                .create()
        )

        val configRepo = ConfigRepository(
            metrics = Metrics.getInstance(),
            typeAdapter = EtsConfigDeserializer(),
            logger = EtsModule.logger
        )

        val signature = DeviceInfoProvider(context)
        val hostSwitch = hostModule.createHostSwitch(context, configRepo, appId)
        val consentSwitch = hostModule.createHostSwitch(context, configRepo, appId)
        // The DataSender takes consentSwitch as its server status and is also handed to the
        // collector as its policy.
        val dataSender = DataSender(
            appId = appId,
            adidProvider = signature,
            serverStatus = consentSwitch
        )
        val collector = EventCollector(
            database = batchedEventDao,
            mapper = serializer,
            policy = dataSender,
            logger = hostModule.logger
        )

        val appState = AppState()
        val session = AppComponent.sessionTracker()
        val idProvider = IdentificationApi.getInstance()
        val enrichers = listOf(
            HostEnricher(hostSwitch, signature),
            ActivityStateEnricher(ActivityStateProviderImpl(logger = EtsModule.logger)),
        )

        val eventController = RegisterEventControllerImpl(
            appInfo = configRepo,
            storage = collector,
            listeners = enrichers,
            logger = EtsModule.logger
        ).apply {
            // The controller is read back from EtsModule at the end of init, so this assignment
            // must stay ahead of that read.
            EtsModule.registerEventController = this
        }

        // This and the two controllers below are constructed but not kept in any field; they share
        // configRepo and collector, and the session and app-state ones share the same session
        // tracker.
        ConfigEventController(
            appInfo = configRepo,
            sessionEvents = eventController,
            storage = collector,
            logger = EtsModule.logger
        )

        SessionEventController(
            appInfo = configRepo,
            sessionStore = collector,
            sessionTracker = session,
            eventReporter = hostSwitch,
            analyticsIds = idProvider,
            logger = EtsModule.logger,
            eventListeners = RxSchedulerProvider
        )

        AppStateEventController(
            appInfo = configRepo,
            sessionTracker = session,
            storage = collector,
            clock = appState,
            logger = EtsModule.logger
        )

        controller = EtsModule.registerEventController
    }

    /**
     * Forwards straight to the controller with no queuing or filtering here.
     */
    override fun track(event: EtsEvent) {
        controller.trackEvent(event)
    }
}
