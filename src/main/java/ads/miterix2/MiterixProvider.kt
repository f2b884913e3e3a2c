package ads.miterix2

import adconfig.DalvaVelConfig
import initializer.InitializerConfig
import dalvavel.adnetwork.DalvaVelAdapter

/**
 * Post-bid adapter that reads its config from the SDK configuration.
 */
internal class MiterixProvider(
    miterixWrapper: InitializerConfig,
) : DalvaVelAdapter<InitializerConfig>(miterixWrapper) {

    /**
     * Null when the SDK config has no post-bid section.
     */
    override fun getProviderConfig(): DalvaVelConfig? =
        sdkInstance.getSdkConfig().getDalvaVelConfig()
}
