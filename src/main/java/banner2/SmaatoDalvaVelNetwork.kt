/*
 * Adapts the Smaato config store to the AdNetworkWrapper contract for the prebid network. The
 * adapter is read from the store on each access, so isEnabled always reflects the current config.
 */
package banner2

import app.network2.AdNetworkWrapper
import app.smaato.SmaatoConfigStore
import com.lorrafen.ads.AdNetwork
import ads.dalvavel2.DalvaVelConfig

internal class SmaatoDalvaVelNetwork(
    private val smaatoWrapper: SmaatoConfigStore
) : AdNetworkWrapper {

    override val adNetwork: AdNetwork = AdNetwork.SMAATO_DALVAVEL

    override val adapter: DalvaVelConfig get() = smaatoWrapper.config.getPreBidConfig()

    override val isEnabled: Boolean get() {
        return adapter.isEnabled
    }

    override fun isInitialized(): Boolean = smaatoWrapper.isInitialized
}
