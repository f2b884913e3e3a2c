/*
 * Starts the Smaato SDK once, in the constructor, if the manifest meta-data holds a publisher id,
 * and records whether that happened. The held config is replaceable at any time and is not read
 * during startup.
 */
package app.smaato

import android.app.Application
import com.smaato.sdk.core.Config
import com.smaato.sdk.core.SmaatoSdk
import com.smaato.sdk.core.log.LogLevel
import utils.WebViewUtils
import app.smaato3.AppConfig

internal class SmaatoInitializer(
    initialConfig: AppConfig,
    application: Application
) : SmaatoConfigStore {

    override var config: AppConfig = initialConfig

    /**
     * Stays false when no publisher id was found, so isInitialized reports false.
     */
    private var initialized = false

    override val isInitialized: Boolean get() = initialized

    init {
        // The SDK is only initialized when a publisher id is present in the meta-data.
        val networkId: String = WebViewUtils.getMetaDataString(
            application,
            "smaato.sdk.publisher_id"
        ).orEmpty()

        // A missing meta-data value becomes an empty string through orEmpty and so also skips
        // startup.
        if (networkId.isNotEmpty()) {
            val sdkConf = Config.builder()
                .enableLogging(false)
                .setLogLevel(LogLevel.DEBUG)
                .setHttpsOnly(true)
                .build()
            SmaatoSdk.init(application, sdkConf, networkId)

            // Set only after SmaatoSdk.init returns, so a throwing init leaves the flag false.
            initialized = true
        }
    }
}
