/*
 * Initializes the Inneractive SDK once, using the app id from manifest metadata, and reports
 * completion through initSubject. isInitialized becomes true only after the subject completes.
 * That happens either in the SDK's callback or at once when the SDK was already initialized.
 */
package initializer

import ads.miterix.MiterixConfig
import android.app.Application
import android.text.TextUtils
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import io.reactivex.subjects.CompletableSubject
import utils.WebViewUtils

internal class FyberInitializer(
    initialConfig: MiterixConfig,
    application: Application
) : InitializerConfig {

    private var currentConfig: MiterixConfig = initialConfig

    override val isInitialized: Boolean get() {
        return initSubject.hasComplete()
    }

    override var config: MiterixConfig
        get() = currentConfig
        set(value) {
            currentConfig = value
        }

    /**
     * Initialized before the init block runs, so it exists when either branch completes it.
     */
    val initSubject: CompletableSubject = CompletableSubject.create()

    init {
        // Location use is turned off on every construction, before the check for earlier
        // initialization.
        InneractiveAdManager.setUseLocation(false)
        if (!InneractiveAdManager.wasInitialized()) {
            val appId = WebViewUtils.getMetaDataString(application, "com.lorrafen.MiterixId")
            if (TextUtils.isEmpty(appId)) {
            }
            InneractiveAdManager.initialize(
                application,
                appId,
                { initSubject.onComplete() }
            )
        } else {

            initSubject.onComplete()
        }
    }
}
