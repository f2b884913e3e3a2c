/*
 * Guarded start-up of the core singletons. The first call in the main process sets up Firebase
 * with options read from string resources. It then asks each module's locator for its instance in
 * a fixed order. Every later call, and every call in another process, does nothing.
 */
package core

import abtest.AbTestManager
import ac.MessagingComponent
import analytics.Analytics
import android.content.Context
import app.config2.Metrics
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrafen.dominoes.game.R
import com.lorrafen.modules.MultiProcessApplication
import consent4.ConsentComponent
import dc.AnalyticsIds
import hc.AppComponent
import lanvitec.LanviTecManager
import rate.RateManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Creates the core modules, once and in the main process only, whichever of the provider and the
 * application calls first.
 */
object CoreInitializer {

    /**
     * compareAndSet on this flag lets only one of two concurrent callers into the body.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun initialize(context: Context) {
        if (MultiProcessApplication.checkMainProcess(context) && initialized.compareAndSet(false, true)) {
            // The core modules are created here as they come into the build. Firebase's own start-up
            // reads its options through Play services resources this build lacks, so they are given.
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder()
                    .setApplicationId(context.getString(R.string.google_app_id))
                    .setApiKey(context.getString(R.string.google_api_key))
                    .setProjectId(context.getString(R.string.project_id))
                    .build()
            )
            // Order matters here: ConsentComponent's construction reads AppComponent,
            // AnalyticsIds, Analytics and AbTestManager, so those are set up before it.
            AppComponent.get(context)
            AnalyticsIds.get(context)
            MessagingComponent.get(context)
            Metrics.get(context)
            Analytics.init(context)
            AbTestManager.get(context)
            ConsentComponent.get(context)
            RateManager.get(context)
            LanviTecManager.get(context)
        }
    }
}
