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
import config.Metrics
import ets.config.ConfigRepository
import ets.controllers.AppStateEventController
import ets.controllers.ConfigEventController
import ets.controllers.RegisterEventController
import ets.controllers.RegisterEventControllerImpl
import ets.controllers.SessionEventController
import ets.di.EtsModule
import app.analytics.ActivityStateEnricher
import ets.enrichers.HostEnricher
import ets.enrichers.SignatureProvider
import ets.events.EtsEvent
import ets.events.EventCollector
import ets.network.DataSender
import ets.serialization.EventSerializer
import ets.settings.SettingsMigration
import ets.storage.DiskCache
import ets.storage.MemoryCache
import identification.IdentificationApi
import session.SessionTracker
import utils.AppState

/**
 * Builds the whole ETS pipeline in the constructor, so it must run off the main thread.
 */
internal class EtsAnalytics @WorkerThread constructor(context: Context, appId: String) :
    EventTracker {

    private val controller: RegisterEventController

    init {
        val hostModule = EtsModule
        val module = SettingsMigration(context)
        // Settings are migrated before the database and controllers are built so they read
        // migrated values.
        module.migrate(AppState.settings(context, "com.lorrafen.analytics.ets.SETTINGS"))

        val room = Room
            .databaseBuilder(context, EtsDatabase::class.java, "easy_analytics_ets.db")
            .addMigrations(MIGRATION_1_2)
            .build()
        val eventDao = room.eventsDaoInternal()
        val diskCache = DiskCache(eventDao)
        // Events pass through the memory cache, which uses the same DAO and the disk cache
        // underneath.
        val memoryCache = MemoryCache(eventDao, diskCache)
        val serializer = EventSerializer(
            GsonBuilder()
                .registerTypeAdapter(Bundle::class.java, BundleSerializer())
                .create()
        )

        val configRepo = ConfigRepository(
            metrics = Metrics.getInstance(),
            config = EtsConfigDeserializer(),
            logger = EtsModule.logger
        )

        val signature = SignatureProvider(context)
        val hostSwitch = hostModule.createHostSwitch(context, configRepo, appId)
        // Built by the same call as hostSwitch, yet kept as a separate instance passed to
        // DataSender as its enabled switch.
        val consentSwitch = hostModule.createHostSwitch(context, configRepo, appId)
        val dataSender = DataSender(
            appId = appId,
            signatureProvider = signature,
            enabledSwitch = consentSwitch
        )
        val collector = EventCollector(
            storage = memoryCache,
            serializer = serializer,
            sender = dataSender,
            logger = hostModule.logger
        )

        val appState = AppState()
        val session = SessionTracker.getInstance()
        val idProvider = IdentificationApi.getInstance()
        val enrichers = listOf(
            HostEnricher(hostSwitch, signature),
            ActivityStateEnricher(ActivityStateProviderImpl(logger = EtsModule.logger)),
        )

        // The controller registers itself on EtsModule so other parts can reach it.
        val eventController = RegisterEventControllerImpl(
            configRepo = configRepo,
            collector = collector,
            enrichers = enrichers,
            logger = EtsModule.logger
        ).apply {
            EtsModule.registerEventController = this
        }

        // These controllers are created only for their side effects; no reference to them is kept
        // here.
        ConfigEventController(
            configRepo = configRepo,
            eventController = eventController,
            collector = collector,
            logger = EtsModule.logger
        )

        SessionEventController(
            configRepo = configRepo,
            collector = collector,
            sessionProvider = session,
            hostSwitch = hostSwitch,
            idProvider = idProvider,
            logger = EtsModule.logger,
            jsonParser = com.google.gson.internal.e_2.b
        )

        AppStateEventController(
            configRepo = configRepo,
            sessionProvider = session,
            collector = collector,
            appState = appState,
            logger = EtsModule.logger
        )

        // Read back from EtsModule, which apply set to eventController just above.
        controller = EtsModule.registerEventController
    }

    override fun track(event: EtsEvent) {
        controller.registerEvent(event)
    }
}
