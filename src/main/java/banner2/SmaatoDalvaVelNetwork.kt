package banner2

import app.network2.AdNetworkWrapper
import app.smaato.SmaatoConfigStore
import com.lorrafen.ads.AdNetwork
import ads.dalvavel2.DalvaVelConfig

class SmaatoDalvaVelNetwork(
    private val smaatoWrapper: SmaatoConfigStore
) : AdNetworkWrapper {

    override val adNetwork: AdNetwork = AdNetwork.SMAATO_DALVAVEL

    /**
     * Read from the store on every call rather than cached here.
     */
    override fun getAdapter(): DalvaVelConfig = smaatoWrapper.config.dalvaVelBannerConfig

    override fun isEnabled(): Boolean {
        return getAdapter().isEnabled
    }

    /**
     * Initialization comes from the store, while enabled comes from the post-bid config.
     */
    override fun isInitialized(): Boolean = smaatoWrapper.isInitialized()
}
