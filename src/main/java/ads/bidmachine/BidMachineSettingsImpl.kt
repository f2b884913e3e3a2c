/*
 * Keeps the BidMachine SDK initialized according to a replaceable config. Construction and every
 * changed config assignment run the same initialization check. Initialization happens only while
 * the config is enabled and the SDK itself reports it is not yet initialized. Debug logging and
 * test mode are switched on beforehand when the shared logger and the network registry allow it.
 */
package ads.bidmachine

import ads.registry.EasyAdsNetwork
import ads.session.AdNetworkRegistry
import android.content.Context
import bidmachine.config.BidMachineConfig
import com.lorrafen.ads.AdNetwork
import io.bidmachine.BidMachine
import java.util.logging.Level

internal class BidMachineSettingsImpl(
    initialConfig: BidMachineConfig,
    private val context: Context
) : BidMachineSettings {

    /**
     * Assigning an equal config is ignored and a different one re-runs the check, though turning
     * isEnabled off does not undo an earlier initialization.
     */
    override var config: BidMachineConfig = initialConfig
        set(value) {
        if (field != value) {
            field = value
            updateInitialization()
        }
    }
    override val sellerId: String = "YOUR_BIDMACHINE_SELLER_ID"

    override val isInitialized: Boolean
        get() = BidMachine.isInitialized()

    init {
        updateInitialization()
    }

    private fun updateInitialization() {
        if (config.isEnabled) {
            // This guard prevents re-initializing, since isInitialized reads the SDK's own
            // process-wide flag rather than state held by this class.
            if (!BidMachine.isInitialized()) {
                if (EasyAdsNetwork.isLoggable(Level.ALL)) {
                    BidMachine.setLoggingEnabled(true)
                }

                if (AdNetworkRegistry.isTestModeEnabled(AdNetwork.BIDMACHINE)) {
                    BidMachine.setTestMode(true)
                }
                BidMachine.initialize(context, sellerId) {
                    // On SDK initialization completed
                }
            }
        }
    }
}
